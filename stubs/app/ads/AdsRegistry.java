// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();
    public final Flag.Reader flags = new Flag.Reader();
}
