// Stand-in for an obfuscated helper (not androidx) used by the bundled ad code (h).
package androidx.appcompat.widget;

import android.content.Context;

public class p_2 {
    public static void h(Context context) {}
}
