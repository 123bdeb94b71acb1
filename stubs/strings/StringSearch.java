// Stand-in for Kotlin's StringsKt under a helper name: find is lastIndexOf with its defaults mask (2: start index, 4: ignoreCase).
package strings;

import kotlin.text.StringsKt;

public final class StringSearch {
    public static int find(CharSequence text, String part, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(text, part, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
