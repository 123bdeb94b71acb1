// Stand-in for Google Mobile Ads' legacy InterstitialAd: a load succeeds on the main thread with a blank ad; show() posts "closed".
package com.google.android.gms.ads;

import android.content.Context;

import app.ads.MainThread;

public class InterstitialAd {
    private boolean ready;
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * This only marks the ad ready, while real loads also call the listener's onAdLoaded.
     */
    public void loadAd(AdRequest request) { MainThread.handler.post(() -> ready = true); }

    public boolean isLoaded() { return ready; }

    public void show() {
        // Shown once; the listener is read when the post runs, since callers attach it after show().
        ready = false;
        MainThread.handler.post(() -> { if (listener != null) listener.onAdClosed(); });
    }
}
