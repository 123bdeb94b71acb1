/*
 * Load callback for the splash screen's interstitial ad. It stores a loaded ad on the activity, or
 * logs the message and clears the field on failure, so a null field means no ad is ready.
 */
package app.audio.ui;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.ui.SplashActivity;

public final class SplashAdCallback extends AdLoadCallback {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        // The generic callback hands over an Object that is cast to InterstitialAd, so this
        // callback fits only interstitial loads.
        InterstitialAd ad = (InterstitialAd) interstitialAd;
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");

        this.activity.interstitialAd = ad;
    }
}
