// Stand-in for Kotlin's Intrinsics (obfuscated name): the null checks and helpers the decompiled code calls, handed on to kotlin-stdlib; RuntimeHelpers and both NullChecks extend it.
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public class h20 {
    public static boolean b(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void c(Object value) { Intrinsics.checkNotNull(value); }
    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void f(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }
    public static String h(String a, Object b) { return Intrinsics.stringPlus(a, b); }
    public static void i(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void checkParameterNotNull(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }
    public static void checkParameter(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }
    public static void checkExpressionNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void throwUninitialized(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
    public static String concat(String a, Object b) { return Intrinsics.stringPlus(a, b); }
}
