// Stand-in for Google Mobile Ads' legacy InterstitialAd (also adsdk.LegacyInterstitialAd): a load succeeds on the main thread with a blank ad; display() posts "closed".
package adsdk;

import android.content.Context;

import app.ads.MainThread;
import app.ads.RequestConfig;

public class FullscreenAd {
    private boolean ready;
    private AdEventListener listener;

    public FullscreenAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setEventListener(AdEventListener listener) { this.listener = listener; }

    public void loadAd(RequestConfig request) { MainThread.handler.post(() -> ready = true); }

    public boolean isReady() { return ready; }

    public void display() {
        // Shown once; the listener is read when the post runs, since callers attach it after display().
        ready = false;
        MainThread.handler.post(() -> { if (listener != null) listener.onClosed(); });
    }
}
