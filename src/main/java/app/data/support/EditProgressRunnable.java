/*
 * Self-rescheduling UI tick for EditAudioActivity: each run writes the player's formatted position
 * while it plays and posts itself again on the same handler a second later. A paused or null
 * player only skips the text update.
 */
package app.data.support;

import android.media.MediaPlayer;
import android.os.Handler;

import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

/** Once a second, shows the edit screen's preview position in currentTimeText, until the screen is gone. */
public final class EditProgressRunnable implements Runnable {
    public final EditAudioActivity activity;
    public final Handler handler;

    public EditProgressRunnable(EditAudioActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Returning without a new post is the only way the loop ends.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        MediaPlayer player = activity.mediaPlayer;
        if (player != null && player.isPlaying()) {
            activity.binding.currentTimeText.setText(activity.formatTime(player.getCurrentPosition()));
        }
        handler.postDelayed(this, 1000L);
    }
}
