// Stand-in for ContextCompat under a helper name: it is e0.a_2; DrawableAccess is its Api impl e0.a_2.d_2.
package compat;

public final class ContextHelper extends e0.a_2 {
    public static final class DrawableAccess extends d_2 {
    }
}
