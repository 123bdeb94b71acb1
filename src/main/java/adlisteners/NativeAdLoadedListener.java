/*
 * Bridges the Google Mobile Ads native loader and SettingsActivity: the loader calls
 * onNativeAdLoaded whenever an ad arrives, and the ad goes to MultiCallback.showNativeAd together
 * with the activity's ad frame.
 */
package adlisteners;

import com.google.android.gms.ads.nativead.NativeAd;

import app.data.support.MultiCallback;

import voicerecorder.audio.sound.recorder.ui.SettingsActivity;

/** Receives the native ad loaded for the settings screen, keeps it on the activity (nativeAd) and shows it there. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final SettingsActivity activity;

    public NativeAdLoadedListener(SettingsActivity activity) { this.activity = activity; }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        activity.nativeAd = ad;
        MultiCallback.showNativeAd(activity, activity.binding.flAdplaceholder, ad);
    }
}
