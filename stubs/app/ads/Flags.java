// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class Flags {
    public static final Flag<Boolean> extendedSignalsEnabled = new Flag<>(false);
    public static final Flag<Integer> extendedSignalsMinVersion = new Flag<>(0);
    public static final Flag<String> matchPattern = new Flag<>("");
}
