// Stand-in for an obfuscated helper (not androidx) used by the bundled ad code (h) and by the app (e).
package androidx.appcompat.widget;

import android.content.Context;

public class p_2 {
    public static void h(Context context) {}

    // Placeholder for the app side (rethrows a failed result); the app side may fill it in.
    public static void e(Object result) {}
}
