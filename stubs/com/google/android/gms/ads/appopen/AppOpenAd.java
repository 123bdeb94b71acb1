// Stand-in for Google Mobile Ads' AppOpenAd: load(...) loads a blank ad on the main thread; show(activity) runs like an interstitial's.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.MainThread;

public class AppOpenAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AdLoadCallback<AppOpenAd> callback) {
        // This always succeeds whatever its arguments, while real loads can fail.
        MainThread.handler.post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
