// Stand-in for an obfuscated helper (not androidx) used by the bundled ad code (h) and, as Kotlin's ResultKt, by the app (e).
package androidx.appcompat.widget;

import android.content.Context;

public class p_2 {
    public static void h(Context context) {}

    // throwOnFailure: rethrows the exception of a failed result.
    public static void e(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
