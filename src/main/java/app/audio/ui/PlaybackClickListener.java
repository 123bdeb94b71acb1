/*
 * Handles the back and play/pause buttons of the playback screen. Playback state lives in static
 * members of PlayAudioActivity (the audio service, the binding and the timer), so these actions
 * act on that shared state rather than on fields of the activity passed in.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;


import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.services.AudioService;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

/**
 * Mode 0 goes back, as the back key does. Any other mode toggles between playing and paused.
 */
public final class PlaybackClickListener implements View.OnClickListener {

    /**
     * Chooses the branch: 0 goes back, and any other value toggles playback.
     */
    public final int mode;
    public final PlayAudioActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Pausing is done here in full; starting or resuming is left to the activity's
                // startPlayback.
                if (activity.isPlaying()) {
                    // checkNotNull throws if the service or its player is missing, so the pause
                    // path requires both to be set.
                    final AudioService audioService = PlayAudioActivity.audioService;
                    Intrinsics.checkNotNull(audioService);
                    final MediaPlayer mediaPlayer = audioService.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.pause();
                    // The button, status text and notification all switch to the play state, so
                    // the controls match the paused player.
                    final ImageButton imageButton = PlayAudioActivity.getBinding().playPauseButton;
                    imageButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_baseline_play_circle_filled_24));
                    PlayAudioActivity.getBinding().statusText.setText(activity.getString(R.string.paused));
                    final AudioService audioService2 = PlayAudioActivity.audioService;
                    Intrinsics.checkNotNull(audioService2);
                    audioService2.showNotification(R.drawable.ic_baseline_play_arrow_24);
                    // The shared timer is cancelled last, after the player and controls already
                    // show the pause.
                    PlayAudioActivity.timer.cancel();
                }
                else {
                    activity.startPlayback();
                }
        }
    }

    /**
     * The arguments are activity then mode, the reverse of the field order.
     */
    public PlaybackClickListener(final PlayAudioActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
