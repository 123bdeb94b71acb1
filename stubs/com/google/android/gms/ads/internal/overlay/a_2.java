// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package com.google.android.gms.ads.internal.overlay;

public enum a_2 {
    a, b, c, d
}
