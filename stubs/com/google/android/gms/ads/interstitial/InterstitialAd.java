// Stand-in for Google Mobile Ads' InterstitialAd: a blank ad; show() posts "shown" and then "dismissed" to the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.MainThread;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void show(Activity activity) {
        // Posted, never run at once: callers attach the callback after show(), so it is read when each post runs.
        MainThread.handler.post(() -> { if (callback != null) callback.onAdShowedFullScreenContent(); });
        // Dismissal follows at once here, while a real ad is dismissed only when the user closes
        // it.
        MainThread.handler.post(() -> { if (callback != null) callback.onAdDismissedFullScreenContent(); });
    }
}
