// Stand-in for ContextCompat under a helper name: it is e0.a_2; ColorLookup is its Api impl e0.a_2.d_2.
package corecompat;

public final class ContextCompatUtils extends e0.a_2 {
    public static final class ColorLookup extends d_2 {
    }
}
