/*
 * Runs when a media player finishes preparing; the constructor used decides which screen is set
 * up, kind 0 for the edit screen and kind 1 for the playback screen. For editing, it shows the
 * zero timer and the total duration, wires the play button, and makes the range seek bar span the
 * whole track with both ends selected. It then attaches the trim listener and schedules a progress
 * runnable on the main looper. For playback, it starts the activity's progress timer and then
 * starts the service's player.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.data.support.EditProgressRunnable;

import databinding.ActivityEditAudioBinding;

import kotlin.jvm.internal.Intrinsics;

import listeners.TrimRangeListener;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.services.AudioService;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Held as Object and cast back in onPrepared according to kind, so kind and the owner's real
     * type must match; each constructor sets both together.
     */
    public final Object owner;
    public final int kind;

    public MediaPreparedListener(EditAudioActivity activity) {
        this.kind = 0;
        this.owner = activity;
    }

    public MediaPreparedListener(PlayAudioActivity activity) {
        this.kind = 1;
        this.owner = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                EditAudioActivity editAudioActivity = (EditAudioActivity) this.owner;
                Intrinsics.checkNotNullParameter(editAudioActivity, "this$0");

                // binding is re-read before every use; an unset binding throws an
                // uninitialised-property exception at the first read.
                ActivityEditAudioBinding binding = editAudioActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.currentTimeText.setText(
                        editAudioActivity.getString(R.string.initial_timer)
                );

                binding = editAudioActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.durationText.setText(
                        editAudioActivity.formatTime(mediaPlayer.getDuration())
                );

                binding = editAudioActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.playButton.setOnClickListener(
                        new EditAudioClickListener(editAudioActivity, 4));

                binding = editAudioActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RangeSeekBar rangeSeekBar = binding.rangeSeekBar;
                // The range runs in milliseconds from 0 to the track's duration, e.g. 0..90000 for
                // a 90-second clip, and both thumbs start at the ends so the whole track is
                // selected.
                Integer minValue = 0;
                Integer maxValue = mediaPlayer.getDuration();
                rangeSeekBar.setRangeValues(minValue, maxValue);

                binding = editAudioActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rangeSeekBar.setSelectedMinValue(0);

                binding = editAudioActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rangeSeekBar.setSelectedMaxValue(mediaPlayer.getDuration());

                binding = editAudioActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rangeSeekBar.setOnRangeSeekBarChangeListener(new TrimRangeListener(editAudioActivity));

                // The runnable is stored on the activity before it is posted, so the activity
                // keeps the instance that was scheduled; its first run comes one second after
                // preparation.
                final Handler handler = new Handler(Looper.getMainLooper());
                editAudioActivity.progressUpdater = new EditProgressRunnable(editAudioActivity, handler);
                handler.postDelayed(editAudioActivity.progressUpdater, 1000);
                break;
            case 1:
                PlayAudioActivity playAudioActivity = (PlayAudioActivity) this.owner;
                Intrinsics.checkNotNullParameter(playAudioActivity, "this$0");

                // The service and its player must both exist by now; if either is null, an
                // exception is thrown before playback starts.
                playAudioActivity.startProgressTimer();
                AudioService service = PlayAudioActivity.audioService;
                Intrinsics.checkNotNull(service);
                MediaPlayer player = service.mediaPlayer;
                Intrinsics.checkNotNull(player);
                player.start();
                break;
        }
    }
}
