// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package core;

import android.content.Context;
import app.ads.EngineHolder;
import app.ads.SdkVersion;
import app.ads.WebViewFactory;
import util.SystemHelper;

public class Services {
    public static final Services instance = new Services();
    public static final Services INSTANCE = instance;
    public final EngineFactory engineFactory = new EngineFactory();
    public final SystemHelper systemHelper = new SystemHelper();
    public final WebViewFactory webViewFactory = new WebViewFactory();

    public static class EngineFactory {
        public EngineHolder create(Context context, SdkVersion version) { return new EngineHolder(); }
    }
}
