// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package com.google.android.gms.internal.ads;

public class l1_2 {
    public Info q = new Info();

    public static class Info {
        public int p;
    }
}
