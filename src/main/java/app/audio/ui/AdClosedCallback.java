/*
 * Opens the settings screen from the main activity once an ad is closed, so the user lands in
 * settings after dismissing the ad.
 */
package app.audio.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import voicerecorder.audio.sound.recorder.ui.MainActivity;
import voicerecorder.audio.sound.recorder.ui.SettingsActivity;

public final class AdClosedCallback extends AdListener {

    public final MainActivity activity;

    public AdClosedCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        final Intent intent = new Intent(this.activity, SettingsActivity.class);
        this.activity.startActivity(intent);
    }
}
