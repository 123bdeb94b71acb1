// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class ClientContext {
    public static final ClientContext instance = new ClientContext();
    public final Flag.Reader flags = new Flag.Reader();
}
