// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.content.Context;

public class CsiInitializer {
    public Context context;
    public VersionInfo versionInfo;
    public final Object lock = new Object();
    public String reporterName;
}
