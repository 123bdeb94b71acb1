/*
 * Drives the recording clock on the main looper. start resets elapsed and posts the tick, and each
 * tick posts itself again, so the clock runs until runnable is removed from handler. show writes
 * the same formatted text to the activity's elapsedText and timer view, so the two always agree.
 */
package recording;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

/**
 * The main screen's recording clock: every interval the tick adds interval to elapsed and shows the
 * time in the timer text; MainActivity.elapsedText follows it (it becomes the saved duration).
 * Pausing removes the pending tick; resuming posts it again.
 */
public final class RecordingTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long interval = 1000L;
    public long elapsed;
    public Runnable runnable;
    public final MainActivity activity;

    public RecordingTimer(MainActivity activity) {
        this.activity = activity;
        // One Runnable instance is kept so that removeCallbacks can match the posted one; a new
        // method reference each time would not match.
        this.runnable = this::tick;
    }

    /** Starts from zero; the first tick comes after one interval. */
    public void start() {
        // Drops a tick still pending from an earlier run, so a restart cannot make the clock run
        // at double rate.
        handler.removeCallbacks(runnable);
        elapsed = 0L;
        show();
        handler.postDelayed(runnable, interval);
    }

    private void tick() {
        // This counts posted intervals rather than reading a clock, so a late tick still adds
        // exactly one second.
        elapsed += interval;
        show();
        handler.postDelayed(runnable, interval);
    }

    private void show() {
        long seconds = elapsed / 1000L;
        // Example: elapsed 3725000 gives 3725 seconds, shown as 01:02:05. Locale.US keeps the
        // digits ASCII.
        String text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
        activity.elapsedText = text;
        activity.binding.timerText.setText(text);
    }
}
