/*
 * Moves playback forward by PlayAudioActivity.seekStepMs and moves the seek bar forward by the
 * same amount, so the bar's units must match the player's milliseconds. One shared stateless
 * instance serves every view.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.services.AudioService;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class SeekForwardListener implements View.OnClickListener {

    public final static SeekForwardListener INSTANCE = new SeekForwardListener();

    @Override
    public final void onClick(View view) {
        final AudioService audioService = PlayAudioActivity.audioService;
        Intrinsics.checkNotNull(audioService);
        final MediaPlayer mediaPlayer = audioService.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        final AudioService audioService2 = PlayAudioActivity.audioService;
        Intrinsics.checkNotNull(audioService2);
        final MediaPlayer mediaPlayer2 = audioService2.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer2);
        // Both lookups reach the same static player. For example, at 12000 ms with a step of 5000,
        // playback goes to 17000 ms.
        mediaPlayer.seekTo(mediaPlayer2.getCurrentPosition() + PlayAudioActivity.seekStepMs);
        final SeekBar seekBar = PlayAudioActivity.getBinding().seekBar;
        // The bar moves from its own progress, not from the player position. setProgress clamps at
        // the bar's maximum, so near the end the bar stops there.
        seekBar.setProgress(seekBar.getProgress() + PlayAudioActivity.seekStepMs);
    }
}
