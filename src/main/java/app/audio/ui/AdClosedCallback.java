package app.audio.ui;

import android.content.Intent;

import adsdk.AdEventListener;

import voicerecorder.audio.sound.recorder.ui.MainActivity;
import voicerecorder.audio.sound.recorder.ui.SettingsActivity;

/**
 * Opens settings once the interstitial closes, so the ad shown from the main screen comes before
 * settings.
 */
public final class AdClosedCallback extends AdEventListener {

    public final MainActivity activity;

    public AdClosedCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        final Intent intent = new Intent(this.activity, SettingsActivity.class);
        this.activity.startActivity(intent);
    }
}
