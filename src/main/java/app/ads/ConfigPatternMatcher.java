/*
 * Compiles a regular expression read from the ad settings flags once, at construction. It then
 * returns the first substring of a given string that matches it.
 */
package app.ads;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class ConfigPatternMatcher {

    public final Pattern pattern;

    public ConfigPatternMatcher() {
        Pattern pattern = null;
        // An invalid pattern is swallowed and leaves pattern null, so extractMatch returns null
        // for every input.
        try {
            pattern = Pattern.compile(AdSettings.instance.flagReader.get(Flags.matchPattern));
        } catch (PatternSyntaxException ignored) {
        }
        this.pattern = pattern;
    }

    public final String extractMatch(String code) {
        if (pattern != null && code != null) {
            Matcher matcher = pattern.matcher(code);
            // find() searches anywhere in the string rather than requiring a whole-string match,
            // and group() returns just the first match.
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return null;
    }
}
