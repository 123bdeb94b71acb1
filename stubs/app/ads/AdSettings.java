// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final Flag.Reader flagReader = new Flag.Reader();
}
