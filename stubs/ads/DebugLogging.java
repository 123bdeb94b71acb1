// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import app.ads.AdDebugLogger;

// Extends AdDebugLogger so that lock and enabled are the same static state under both names.
public class DebugLogging extends AdDebugLogger {
    public static boolean initialized;

    private DebugLogging() { super(null); }
}
