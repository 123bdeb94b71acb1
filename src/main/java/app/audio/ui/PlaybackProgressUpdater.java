/*
 * Updates the playback screen with the player's current position in two steps chosen by kind. Kind
 * 0 only re-posts a kind 1 instance through runOnUiThread. Kind 1 reads the service player's
 * position and writes it to the seek bar and both time labels.
 */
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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Moves to the UI thread, where the view updates of kind 1 must run.
                activity.runOnUiThread(new PlaybackProgressUpdater(activity, 1));
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    AudioService service = PlayAudioActivity.audioService;
                    // A null service or player throws a NullPointerException, which the
                    // IllegalStateException catch below does not cover.
                    Intrinsics.checkNotNull(service);
                    MediaPlayer player = service.mediaPlayer;
                    Intrinsics.checkNotNull(player);
                    // One millisecond position drives the seek bar and both labels; for example,
                    // 61500 sets progress 61500 and both labels to formatTime(61500).
                    int currentPosition = player.getCurrentPosition();
                    PlayAudioActivity.getBinding().seekBar.setProgress(currentPosition);
                    TextView currentTimeText = PlayAudioActivity.getBinding().currentTimeText;
                    long position = currentPosition;
                    currentTimeText.setText(activity.formatTime(position));
                    PlayAudioActivity.getBinding().progressTimeText.setText(activity.formatTime(position));
                } catch (IllegalStateException unused) {
                    // the player may be in a state that has no position
                }
                break;
        }
    }
}
