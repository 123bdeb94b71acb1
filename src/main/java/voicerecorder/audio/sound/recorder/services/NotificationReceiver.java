/*
 * Handles the notification's single action as a play/pause toggle on the player held by
 * PlayAudioActivity.audioService. A playing player is paused and any other is started. Either way
 * the notification is rebuilt with the opposite icon, and the activity's status text and button
 * are updated through the static PlayAudioActivity.getBinding().
 */
package voicerecorder.audio.sound.recorder.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.MyApplication;
import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action do nothing.
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), MyApplication.PAUSE_ID)) {
            if (PlayAudioActivity.audioService != null && PlayAudioActivity.audioService.mediaPlayer != null && PlayAudioActivity.audioService.mediaPlayer.isPlaying()) {
                AudioService service = PlayAudioActivity.audioService;
                Intrinsics.checkNotNull(service);
                MediaPlayer mediaPlayer = service.mediaPlayer;

                Intrinsics.checkNotNull(mediaPlayer);
                mediaPlayer.pause();
                AudioService audioService = PlayAudioActivity.audioService;
                Intrinsics.checkNotNull(audioService);
                // After a pause the action shows the play icon, so the next tap resumes.
                audioService.showNotification(R.drawable.ic_baseline_play_arrow_24);
                PlayAudioActivity.getBinding().statusText.setText("Paused");
                PlayAudioActivity.getBinding().playPauseButton.setBackgroundResource(R.drawable.ic_baseline_play_circle_filled_24);
                return;
            }

            // This branch is also reached when the service or player is null, and then
            // checkNotNull throws, so the resume path expects both to exist.
            AudioService service = PlayAudioActivity.audioService;
            Intrinsics.checkNotNull(service);
            MediaPlayer mediaPlayer = service.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.start();
            AudioService audioService = PlayAudioActivity.audioService;
            Intrinsics.checkNotNull(audioService);
            // Playback is running now, so the action shows the pause icon.
            audioService.showNotification(R.drawable.ic_baseline_pause_24);
            PlayAudioActivity.getBinding().statusText.setText("Playing");
            PlayAudioActivity.getBinding().playPauseButton.setBackgroundResource(R.drawable.ic_baseline_pause_circle_filled_24);
        }
    }
}
