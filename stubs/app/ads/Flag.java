// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) { this.defaultValue = defaultValue; }

    // Reads a flag; with no configuration every flag has its default value.
    public static class Reader {
        public <T> T get(Flag<T> flag) { return flag.defaultValue; }
        public <T> T read(Flag<T> flag) { return flag.defaultValue; }
    }
}
