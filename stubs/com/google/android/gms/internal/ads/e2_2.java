// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package com.google.android.gms.internal.ads;

public class e2_2 {
    public void e(int code, String message) {}
    public void a(int code, long time, Exception e) {}
}
