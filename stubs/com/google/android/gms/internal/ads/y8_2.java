// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package com.google.android.gms.internal.ads;

public class y8_2 {
    public static int n;

    public static y8_2 z() { return new y8_2(); }
}
