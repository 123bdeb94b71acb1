// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.content.Context;

public class CsiConfig {
    public CsiConfig(Context context, String sdkVersion) {}
}
