// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package com.google.android.gms.internal.ads;

public class g_2 {
    public static void J0(g_2 target) {}
}
