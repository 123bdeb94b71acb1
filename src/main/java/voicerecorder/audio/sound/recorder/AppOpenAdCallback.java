package voicerecorder.audio.sound.recorder;

import android.app.Activity;
import android.util.Log;

import w3.h_2;

import z2.k_2;

/**
 * Resets the manager after an ad ends, passes on completion and starts the next load.
 */
public class AppOpenAdCallback extends k_2 {
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.OnShowAdCompleteListener showCallback;
    public final Activity activity;
    @Override
    public void a() {
        // Set the ad reference to null so you don't show the ad a second time.
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        // appOpenAd is cleared before loadAd runs. Otherwise isAdAvailable would still be true and
        // loadAd would return early.
        showCallback.onShowAdComplete();
        adManager.loadAd(activity);
    }

    @Override
    public void b(h_2 adError) {
        // Set the ad reference to null so you don't show the ad a second time.
        adManager.appOpenAd = null;
        // Same reset as a(), so the listener fires and a reload starts whether or not the ad was
        // shown.
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        showCallback.onShowAdComplete();
        adManager.loadAd(activity);
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.

        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    public AppOpenAdCallback(MyApplication.AppOpenAdManager adManager, MyApplication.OnShowAdCompleteListener showCallback, Activity activity){
        this.adManager = adManager;
        this.showCallback = showCallback;
        this.activity = activity;
    }
}
