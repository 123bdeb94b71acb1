package app.audio.ui;

import android.media.MediaPlayer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.services.AudioService;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class PlaybackProgressUpdater implements Runnable {
    public final PlayAudioActivity activity;
    public final int kind;

    public PlaybackProgressUpdater(PlayAudioActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayAudioActivity playAudioActivity = this.activity;
                Intrinsics.checkNotNullParameter(playAudioActivity, "this$0");
                playAudioActivity.runOnUiThread(new PlaybackProgressUpdater(playAudioActivity, 1));
                break;
            default:
                PlayAudioActivity playAudioActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(playAudioActivity2, "this$0");
                try {
                    AudioService audioService1 = PlayAudioActivity.audioService;
                    Intrinsics.checkNotNull(audioService1);
                    MediaPlayer mediaPlayer1 = audioService1.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer1);
                    int currentPosition = mediaPlayer1.getCurrentPosition();
                    PlayAudioActivity.getBinding().seekBar.setProgress(currentPosition);
                    TextView currentTimeText = PlayAudioActivity.getBinding().currentTimeText;
                    long position = currentPosition;
                    currentTimeText.setText(playAudioActivity2.formatTime(position));
                    PlayAudioActivity.getBinding().progressTimeText.setText(playAudioActivity2.formatTime(position));
                } catch (IllegalStateException unused) {
                    // the player may be in a state that has no position
                }
                break;
        }
    }
}
