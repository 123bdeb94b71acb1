/*
 * The edit screen's range seek bar calls this each time either thumb moves. The activity's player
 * and binding are read on every call, so they may change between calls.
 */
package listeners;

import android.media.MediaPlayer;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

/** Moving the cut range moves the preview player to the range's start and shows that time. */
public final class TrimRangeListener implements RangeSeekBar.OnRangeSeekBarChangeListener<Integer> {
    public final EditAudioActivity activity;

    public TrimRangeListener(EditAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
        MediaPlayer player = activity.mediaPlayer;
        // The player may not exist yet; the time text is updated either way.
        if (player != null) {
            // Only the lower thumb is used, and its value is taken as milliseconds, as seekTo
            // expects.
            player.seekTo(minValue);
        }
        activity.binding.currentTimeText.setText(activity.formatTime(minValue));
    }
}
