// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class ThrowableUtil {
    public static final ThrowableUtil INSTANCE = new ThrowableUtil();

    public void addSuppressed(Throwable t, Throwable suppressed) { t.addSuppressed(suppressed); }
}
