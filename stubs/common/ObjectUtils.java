// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package common;

import java.util.Objects;

public class ObjectUtils {
    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }

    public static class ToStringBuilder {
        private final StringBuilder text;
        private String separator = "";

        public ToStringBuilder(Object target, Object unused) { text = new StringBuilder(target.getClass().getSimpleName()).append('{'); }

        public ToStringBuilder add(String name, Object value) { text.append(separator).append(name).append('=').append(value); separator = ", "; return this; }

        @Override
        public String toString() { return text + "}"; }
    }
}
