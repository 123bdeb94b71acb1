// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.content.Context;

import events.NetworkRequestEvent;

public class AdDebugLogger {
    public static final Object lock = new Object();
    public static boolean checked;
    public static boolean enabled;

    public AdDebugLogger(Object config) {}

    public static boolean isEnabled() { return enabled; }
    public static void refresh(Context context) {}
    public void logResponse(String response) {}
    public void logEvent(String name, NetworkRequestEvent event) {}
}
