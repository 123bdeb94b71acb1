// Stand-in for Kotlin's CollectionsKt (obfuscated name): b is listOf(element).
package f;

import java.util.List;

public final class f_2 {
    public static <T> List<T> b(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
