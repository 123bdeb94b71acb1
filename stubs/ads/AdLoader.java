// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.content.Context;
import app.ads.AdManagerBinder;
import java.util.concurrent.atomic.AtomicReference;

public class AdLoader {
    public Config config = new Config();
    public final AtomicReference<AdManagerBinder> adRef = new AtomicReference<>();
    public Context context;

    public static class Config {
        public AdLoadCallback callback;
    }
}
