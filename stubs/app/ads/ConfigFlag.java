// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class ConfigFlag<T> extends Flag<T> {
    public final String key;

    public ConfigFlag(String key, T defaultValue) { super(defaultValue); this.key = key; }

    public static ConfigFlag<Boolean> booleanFlag(String key, boolean defaultValue) { return new ConfigFlag<>(key, defaultValue); }
}
