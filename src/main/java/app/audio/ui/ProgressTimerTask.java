/*
 * Timer task that, on each tick of its timer thread, posts a kind 0 progress updater to the main
 * looper.
 */
package app.audio.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class ProgressTimerTask extends TimerTask {
    public final PlayAudioActivity activity;

    public ProgressTimerTask(PlayAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new PlaybackProgressUpdater(this.activity, 0));
    }
}
