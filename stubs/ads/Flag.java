// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

public class Flag<T> extends app.ads.Flag<T> {
    public Flag(T defaultValue) { super(defaultValue); }
}
