// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package com.google.android.gms.internal.ads;

public class v4_2 {
    public static void h(s5_2 a, t5_2 b) {}
    public static void g(Object keyManager) {}
}
