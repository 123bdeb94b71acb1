/*
 * Resets the playback screen when a track finishes. The shared timer is cancelled, the seek bar is
 * filled to its maximum and the status reads stopped. The button and notification go back to the
 * play icon, and the visualizer is released. Everything is reached through static members of
 * PlayAudioActivity.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.services.AudioService;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PlayAudioActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PlayAudioActivity.timer.cancel();
        // Setting progress to the maximum shows the track as fully played instead of leaving the
        // last sampled position.
        PlayAudioActivity.getBinding().seekBar.setProgress(PlayAudioActivity.getBinding().seekBar.getMax());
        PlayAudioActivity.getBinding().statusText.setText(activity.getString(R.string.stopped));
        final ImageButton imageButton = PlayAudioActivity.getBinding().playPauseButton;
        imageButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_baseline_play_circle_filled_24));
        final AudioService audioService = PlayAudioActivity.audioService;
        Intrinsics.checkNotNull(audioService);
        // checkNotNull throws if the shared audio service is gone, so completion handling requires
        // it to be set.
        audioService.showNotification(R.drawable.ic_baseline_play_arrow_24);
        final Visualizer visualizer = PlayAudioActivity.getBinding().visualizer.visualizer;
        // The visualizer field may be null when none was created. release frees the audio effect,
        // so it has to be created again before it can be reused.
        if (visualizer != null) {
            visualizer.release();
        }
    }

    public PlaybackCompletionListener(final PlayAudioActivity activity) {
        this.activity = activity;
    }
}
