// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package measurement;

public class ConsentState {
    public static ConsentState parse(String settings) { return new ConsentState(); }

    public boolean allowsAnalytics() { return false; }
}
