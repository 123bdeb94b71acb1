// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads.overlay;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

public class AdLauncher {
    public static boolean launch(Context context, AdLauncherIntentInfo info, IBinder listener, Bundle extras) { return false; }
}
