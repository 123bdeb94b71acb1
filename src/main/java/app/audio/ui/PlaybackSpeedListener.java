/*
 * Click handler that moves the playback speed to its next step, applies it to the service's player
 * without changing its play/pause state, and shows the new speed on the speed button.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.widget.CheckBox;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.services.AudioService;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class PlaybackSpeedListener implements View.OnClickListener {
    /**
     * The single shared instance; all speed state lives in PlayAudioActivity's static fields, so
     * the listener holds none.
     */
    public static final PlaybackSpeedListener INSTANCE = new PlaybackSpeedListener();

    @Override
    public final void onClick(View view) {

        // Cycles in steps of 0.5 and wraps from 2.0 back to 0.5: 0.5, 1.0, 1.5, 2.0, 0.5. The
        // exact 2.0f test holds because each step is exactly representable as a float.
        if (PlayAudioActivity.playbackSpeed == 2.0f) {
            PlayAudioActivity.playbackSpeed = 0.5f;
        } else {
            PlayAudioActivity.playbackSpeed += 0.5f;
        }

        AudioService service = PlayAudioActivity.audioService;
        Intrinsics.checkNotNull(service);

        MediaPlayer mediaPlayer = service.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        // A non-zero speed also starts the player, so a paused one is paused again.
        boolean playing = mediaPlayer.isPlaying();
        mediaPlayer.setPlaybackParams(
                new PlaybackParams().setSpeed(PlayAudioActivity.playbackSpeed)
        );
        if (!playing) {
            mediaPlayer.pause();
        }

        CheckBox checkBox = PlayAudioActivity.getBinding().speedButton;
        // The label is the speed followed by x, e.g. 1.5x; a Float's string form gives 1.0x rather
        // than 1x.
        String format = String.format("%s%s", Arrays.copyOf(new Object[]{
                PlayAudioActivity.playbackSpeed, "x"
        }, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        checkBox.setText(format);
    }
}
