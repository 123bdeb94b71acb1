// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.content.Context;

public class AdFlags {
    public static final Flag<Boolean> diskSpaceReportingEnabled = new Flag<>(false);
    public static final Flag<Boolean> cacheDirNetworkEnabled = new Flag<>(false);
    public static final Flag<Integer> streamTimeoutSeconds = new Flag<>(0);

    public static void initialize(Context context) {}
}
