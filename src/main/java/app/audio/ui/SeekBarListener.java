/*
 * Seek bar listener for the playback screen that reacts only to user drags. It moves the service's
 * player to the chosen position, asks the activity to resume playback, and refreshes the icon on
 * the service notification.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.services.AudioService;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayAudioActivity activity;

    public SeekBarListener(PlayAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code, such as by the progress updater, is ignored, so updating the bar
        // never seeks the player.
        if (fromUser) {
            AudioService audioService = PlayAudioActivity.audioService;
            Intrinsics.checkNotNull(audioService);
            MediaPlayer mediaPlayer = audioService.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.seekTo(progress);
            this.activity.startPlayback();
            AudioService audioService2 = PlayAudioActivity.audioService;
            Intrinsics.checkNotNull(audioService2);
            // The icon reflects the state after startPlayback: pause while playing, the replay
            // icon otherwise.
            audioService2.showNotification(this.activity.isPlaying() ? R.drawable.ic_baseline_pause_24 : R.drawable.ic_baseline_replay_5_24);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
