package app.audio.ui;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import i3.b_2;
import voicerecorder.audio.sound.recorder.ui.SplashActivity;
import z2.m_2;

public final class SplashAdCallback extends b_2 {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m_2 loadAdError) {
        Log.i("TAG", loadAdError.b);
        this.activity.interstitialAd = null;
    }

    @Override
    public void b(Object interstitialAd) {
        interstitial.FullscreenInterstitial ad = (interstitial.FullscreenInterstitial) interstitialAd;
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");

        this.activity.interstitialAd = ad;
    }
}
