// Stand-in for Google Mobile Ads' InterstitialAd (also i3.a_2): a blank ad; show() posts "shown" and then "dismissed" to the main thread.
package interstitial;

import android.app.Activity;

import app.ads.MainThread;
import z2.k_2;

public class FullscreenInterstitial {
    private k_2 callback;

    public void setDismissCallback(k_2 callback) { this.callback = callback; }

    public void show(Activity activity) {
        // Posted, never run at once: callers attach the callback after show(), so it is read when each post runs.
        MainThread.handler.post(() -> { if (callback != null) callback.c(); });
        MainThread.handler.post(() -> { if (callback != null) callback.a(); });
    }
}
