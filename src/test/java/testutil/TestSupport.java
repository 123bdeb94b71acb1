/*
 * Helpers for Robolectric tests of the main screen. They cover waits that drive the main looper,
 * direct access to the app's Room table, laying out the list so its cards exist, menu taps, and
 * shell calls to ffmpeg and ffprobe that make and inspect audio files. Main-thread work posted by
 * the app runs only when one of these helpers idles or advances the looper.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.recordings.RecordingAdapter;
import dao.AudioRecordDao;
import databinding.CardVoiceRecorderBinding;
import di.AppComponentImpl;
import di.BaseApplication;
import model.RecordModel;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import voicerecorder.audio.sound.recorder.ui.MainActivity;

/** Shared waits and fixtures for the Robolectric tests. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper (its clock stays put) until the condition holds, giving background threads up to a minute. */
    public static void await(BooleanSupplier condition) {
        // The deadline uses wall-clock time rather than the looper's clock, so background threads
        // such as Room's get real time to finish.
        long end = System.nanoTime() + Duration.ofMinutes(1).toNanos();
        while (System.nanoTime() < end) {
            // Each pass runs the main-thread work already due, so values that background threads
            // posted are delivered before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // A short sleep lets background threads make progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being ignored.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** Waits until the latest toast reads text. */
    public static void awaitToast(String text) {
        // The latest toast text is null before any toast, and text.equals(null) is false, so the
        // wait continues.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Moves the main looper's clock on by ms, running what falls due. */
    public static void advance(long ms) {
        // Unlike await, this moves the looper's virtual clock, so delayed posts run. Example:
        // right after RecordingTimer.start, advancing 3000 ms runs three ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The app's recordings table, the one its screens read. */
    public static AudioRecordDao dao() {
        // Goes through the Hilt component of the running application, so rows written here are the
        // ones the screens observe.
        return ((AppComponentImpl) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent()).getAppDatabase().audioRecordDao();
    }

    /** Saves the row as the stop button does (off the main thread, as Room requires) and sets its id. */
    public static RecordModel save(RecordModel row) throws InterruptedException {
        // Runs on a separate thread because Room refuses database work on the main thread, and
        // join makes the id set inside visible to the caller.
        Thread t = new Thread(() -> row.id = dao().insert(row));
        t.start();
        t.join();
        return row;
    }

    /** The main screen's card at position, once the list is laid out tall enough to hold every row. */
    public static CardVoiceRecorderBinding card(MainActivity activity, int position) {
        // Lets pending list updates reach the adapter first.
        advance(100);
        RecyclerView list = activity.binding.recyclerView;
        // The tall exact size makes RecyclerView lay out every row, because
        // findViewHolderForAdapterPosition returns null for rows that have no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // A position without a holder leads to a NullPointerException here.
        return ((RecordingAdapter.RecordingViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /** Taps the "more" button of the card at position, then the item of its menu. */
    public static PopupMenu tapMenu(MainActivity activity, int position, int itemId) {
        card(activity, position).moreOptionsBtn.performClick();
        // This relies on the click having shown the popup synchronously, within performClick.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Runs the item's click handling as if it were tapped; flags of 0 ask for the default
        // behaviour.
        popup.getMenu().performIdentifierAction(itemId, 0);
        advance(100);
        return popup;
    }

    /** Writes a short sine-tone audio file with Debian's ffmpeg; the extension picks the format. */
    public static File makeAudio(File file, double seconds) throws Exception {
        file.getParentFile().mkdirs();
        // -y overwrites an existing file, and the lavfi sine source makes a 440 Hz tone of the
        // given length. inheritIO sends ffmpeg's messages to the test output.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=" + seconds, file.getAbsolutePath()).inheritIO().start();
        if (p.waitFor() != 0) throw new AssertionError("ffmpeg failed for " + file);
        return file;
    }

    /** The duration in seconds ffprobe reports for a file. */
    public static double durationOf(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=nw=1:nk=1", file.getAbsolutePath()).start();
        // The output is read in full before waitFor, so the process cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        // When ffprobe cannot read the file, the output is empty and parseDouble throws
        // NumberFormatException.
        return Double.parseDouble(out);
    }

    /** The format name ffprobe reports for a file, e.g. "mp3" or "mov,mp4,m4a,3gp,3g2,mj2". */
    public static String formatOf(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name",
                "-of", "default=nw=1:nk=1", file.getAbsolutePath()).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        // An unreadable file gives an empty string here.
        return out;
    }
}
