/*
 * Drives EditAudioActivity on recordings made by TestSupport: the range preview with the media
 * player, picking files through content URIs, cutting an mp3 range, merging two picked files, and
 * leaving the screen. Each test saves a row and opens the screen through open, which registers the
 * file's 5 s length with Robolectric's media player shadow. Results are checked on disk, in the
 * database rows read through rows, and in toasts and the processing dialog. Cuts and merges finish
 * later, so their outcomes are awaited.
 */
package voicerecorder.audio.sound.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import androidx.lifecycle.LiveData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import dialogs.ProcessingDialog;
import model.RecordModel;
import testutil.TestSupport;
import voicerecorder.audio.sound.recorder.R;

/** The edit screen's preview, file picking, cut, merge and back, through Debian's ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class EditAudioTest {
    /**
     * The folder that recordings are made in, and where cut and merged files are expected to
     * appear.
     */
    private final File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recordings");
    /**
     * Kept so that the last test can take the screen through pause, stop and destroy.
     */
    private ActivityController<EditAudioActivity> controller;

    /** Saves a row for a 5 s mp3 recording and opens the edit screen on it, as the item menu's edit does. */
    private EditAudioActivity open(String name) throws Exception {
        File file = TestSupport.makeAudio(new File(dir, name), 5);
        // Robolectric's media player only prepares sources it has media info for. This gives the
        // path a duration of 5000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        RecordModel row = TestSupport.save(new RecordModel(name, file.getPath(), 1000L, "00:00:05"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditAudioActivity.class).putExtra("file_value", row);
        controller = Robolectric.buildActivity(EditAudioActivity.class, intent).setup();
        return controller.get();
    }

    private List<RecordModel> rows() {
        // Reads the rows straight from the DAO. The empty observer, which is never removed, makes
        // Room's LiveData run its query.
        LiveData<List<RecordModel>> all = TestSupport.dao().getAll();
        all.observeForever(list -> { });
        TestSupport.await(() -> all.getValue() != null);
        return all.getValue();
    }

    /** Taps the button and answers its picker with a content URI whose provider serves stream. */
    private void pick(EditAudioActivity activity, View button, String name, InputStream stream) {
        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("audio/*", request.intent.getType());
        // Any name under this document URI works; registerInputStream makes the resolver hand back
        // stream when the activity opens the URI.
        Uri uri = Uri.parse("content://media.documents/audio/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, stream);
        // The picker is answered directly with RESULT_OK and the URI as its data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static void drag(View view, float fromX, float toX) {
        // All three events share one timestamp. A y of 10 keeps them inside the 100 px tall bar
        // laid out in the first test.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void previewShowsTheRangePlaysPausesAndFollowsTheRange() throws Exception {
        EditAudioActivity activity = open("talk.mp3");
        assertEquals("00:00:05", activity.binding.durationText.getText().toString());
        // The bar's maximum is the player's duration in ms, 5000 from the media info, and the
        // whole range starts selected.
        assertEquals(5000, activity.binding.rangeSeekBar.getAbsoluteMaxValue().intValue());
        assertEquals(0, activity.binding.rangeSeekBar.getSelectedMinValue().intValue());
        assertEquals(5000, activity.binding.rangeSeekBar.getSelectedMaxValue().intValue());

        activity.binding.playButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(activity.getString(R.string.pause_audio), activity.binding.playButton.getText().toString());
        // The label follows the player once a second; the last tick here saw 2.9 s.
        TestSupport.advance(3100);
        assertEquals("00:00:02", activity.binding.currentTimeText.getText().toString());

        activity.binding.playButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(activity.getString(R.string.play_audio), activity.binding.playButton.getText().toString());

        // Dragging the range's start to the middle moves the preview there.
        View bar = activity.binding.rangeSeekBar;
        // Without a measure and layout the bar's width is 0, and touches could not map to values.
        // With a width of 1000 px, dragging the start thumb from x = 20 to x = 500 lands near the
        // middle of 0..5000.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        drag(bar, 20, 500);
        shadowOf(Looper.getMainLooper()).idle();
        int moved = activity.binding.rangeSeekBar.getSelectedMinValue();
        // The check uses a window around 2500 rather than an exact value, since the bar's mapping
        // of x to ms is not asserted here.
        assertTrue(moved > 2000 && moved < 3000);
        // The player has moved to the new start, and the time label shows it.
        assertEquals(moved, activity.mediaPlayer.getCurrentPosition());
        assertEquals(activity.formatTime(moved), activity.binding.currentTimeText.getText().toString());
    }

    @Test
    public void cutSavesTheRangeAsANewRecordingInPlaceOfTheSource() throws Exception {
        EditAudioActivity activity = open("talk.mp3");
        File cut = new File(dir, "Cut_talk.mp3");
        // The screen takes the new row's duration from the metadata retriever, whose shadow knows
        // nothing of new files. Registering 1000 ms here gives the 00:00:01 checked below.
        ShadowMediaMetadataRetriever.addMetadata(cut.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        activity.binding.rangeSeekBar.setSelectedMinValue(1000);
        // Selecting 1000..2000 ms asks for a 1 s cut, which the length check below allows to be
        // off by 0.1 s either way.
        activity.binding.rangeSeekBar.setSelectedMaxValue(2000);

        activity.binding.cutButton.performClick();
        ProcessingDialog dialog = (ProcessingDialog) ShadowDialog.getLatestDialog();
        assertEquals("Processing Audio", dialog.messageText.getText().toString());
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("File is successfully cut", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("mp3", TestSupport.formatOf(cut));
        assertEquals(1.0, TestSupport.durationOf(cut), 0.1);
        // The source file is deleted and its row is replaced by the cut's row.
        assertFalse(new File(dir, "talk.mp3").exists());
        TestSupport.await(() -> rows().size() == 1 && rows().get(0).name.equals("Cut_talk.mp3"));
        RecordModel row = rows().get(0);
        assertEquals(cut.getPath(), row.path);
        assertEquals("00:00:01", row.duration);
        // The row keeps the source's date. Below, 3725450 ms is 1 h (3600000) + 2 min (120000) + 5
        // s (5000) + 450 ms, hence 01:02:05.45.
        assertEquals(1000L, row.date);
        // The hour form of the range is one ffmpeg reads too.
        assertEquals("01:02:05.45", activity.formatTime(3725450));
    }

    @Test
    public void onlyMp3IsCutAndAFailedCutKeepsTheSource() throws Exception {
        EditAudioActivity wav = open("memo.wav");
        wav.binding.cutButton.performClick();
        // Only mp3 sources are cut; the wav is refused with a toast before anything runs.
        assertEquals("Select file in mp3 format", ShadowToast.getTextOfLatestToast());

        // A file ffmpeg cannot read: the cut fails.
        EditAudioActivity broken = open("broken.mp3");
        // The screen has already opened on valid audio. The file is overwritten afterwards, so
        // only the cut sees the three unreadable bytes.
        Files.write(new File(dir, "broken.mp3").toPath(), new byte[] {1, 2, 3});
        broken.binding.cutButton.performClick();
        TestSupport.awaitToast("Error");
        assertTrue(new File(dir, "broken.mp3").exists());
        // Both rows saved by open remain, memo.wav's and broken.mp3's, so the failed cut removed
        // nothing.
        assertEquals(2, rows().size());
    }

    @Test
    public void pickTwoFilesAndMergeThemBesideTheRecording() throws Exception {
        EditAudioActivity activity = open("talk.mp3");
        activity.binding.mergeButton.performClick();
        // Merging asks for the first file until one is picked, and after that for the second.
        assertEquals("Select first audio", ShadowToast.getTextOfLatestToast());

        File one = TestSupport.makeAudio(new File(activity.getCacheDir(), "one.mp3"), 1);
        File two = TestSupport.makeAudio(new File(activity.getCacheDir(), "two.mp3"), 2);
        pick(activity, activity.binding.selectSourceButton, "one.mp3", new FileInputStream(one));
        String first = activity.sourcePath;
        assertEquals(first, activity.binding.sourcePathText.getText().toString());
        // The picked content is copied to a local file, sourcePath, with the same length as
        // one.mp3.
        assertEquals(one.length(), new File(first).length());
        activity.binding.mergeButton.performClick();
        assertEquals("Select second audio", ShadowToast.getTextOfLatestToast());

        // A provider that fails to give the file: "Error", and nothing is picked.
        pick(activity, activity.binding.selectTargetButton, "gone.mp3", new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        });
        // A read failure toasts Error and leaves targetPath null, so nothing is half picked.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNull(activity.targetPath);

        pick(activity, activity.binding.selectTargetButton, "two.mp3", new FileInputStream(two));
        assertEquals(activity.targetPath, activity.binding.targetPathText.getText().toString());
        activity.binding.mergeButton.performClick();
        assertEquals("Merging Audio", ((ProcessingDialog) ShadowDialog.getLatestDialog()).messageText.getText().toString());
        TestSupport.awaitToast("File is successfully merged");
        // The merged file is named after the recording the screen was opened on, and it lands in
        // the recordings folder.
        File merged = new File(dir, "Merged_talk.mp3");
        assertEquals("mp3", TestSupport.formatOf(merged));
        // A 1 s file plus a 2 s file gives about 3 s, within 0.2 s.
        assertEquals(3.0, TestSupport.durationOf(merged), 0.2);
    }

    @Test
    public void backStopsThePreviewAndClosingTheScreenReleasesThePlayer() throws Exception {
        EditAudioActivity activity = open("talk.mp3");
        activity.binding.playButton.performClick();
        activity.binding.backButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertTrue(activity.isFinishing());
        // Destroying the screen releases the player, which the shadow reports as END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }
}
