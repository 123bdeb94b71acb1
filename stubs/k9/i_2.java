// Stand-in for Kotlin's StringsKt (obfuscated name): H is substringBeforeLast with its defaults mask (2: the missing value is the string itself).
package k9;

import kotlin.text.StringsKt;

public final class i_2 {
    public static String H(String text, String delimiter, String missing, int mask) {
        return StringsKt.substringBeforeLast(text, delimiter, (mask & 2) != 0 ? text : missing);
    }
}
