package voicerecorder.audio.sound.recorder;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;


/**
 * Resets the manager after an ad ends, passes on completion and starts the next load.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.OnShowAdCompleteListener showCallback;
    public final Activity activity;
    @Override
    public void onAdDismissedFullScreenContent() {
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
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Set the ad reference to null so you don't show the ad a second time.
        adManager.appOpenAd = null;
        // Same reset as a(), so the listener fires and a reload starts whether or not the ad was
        // shown.
        adManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        showCallback.onShowAdComplete();
        adManager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.

        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    public AppOpenAdCallback(MyApplication.AppOpenAdManager adManager, MyApplication.OnShowAdCompleteListener showCallback, Activity activity){
        this.adManager = adManager;
        this.showCallback = showCallback;
        this.activity = activity;
    }
}
