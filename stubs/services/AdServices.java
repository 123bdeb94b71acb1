// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package services;

import ads.ActiveViewRegistry;
import ads.CsiRegistry;
import ads.CsiReporter;
import ads.RemoteBridge;
import ads.overlay.AdLauncher;
import core.DrawableFactory;
import core.UiUtils;

/**
 * One shared instance holds newly built service objects; getCsiReporter always gives null, and
 * Clock reads System.currentTimeMillis.
 */
public class AdServices {
    public static final AdServices instance = new AdServices();
    public final Clock clock = new Clock();
    public final ActiveViewRegistry activeViews = new ActiveViewRegistry();
    public final SdkState sdkState = new SdkState();
    public final RemoteBridge remoteBridge = new RemoteBridge();
    public final AdLauncher overlayLauncher = new AdLauncher();
    public final UiUtils uiUtils = new UiUtils();
    public final BitmapCache bitmapCache = new BitmapCache();
    public final DrawableFactory drawableFactory = new DrawableFactory();
    public final CsiRegistry csiRegistry = new CsiRegistry();

    public static class Clock {
        public long currentTimeMillis() { return System.currentTimeMillis(); }
    }

    public static class SdkState {
        public CsiReporter getCsiReporter() { return null; }
    }
}
