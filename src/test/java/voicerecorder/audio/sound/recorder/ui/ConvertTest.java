/*
 * Drives MainActivity's item menu to convert recordings and to set one as the ringtone, then
 * checks the files on disk, the saved rows and the toasts. Rows are saved through TestSupport and
 * awaited in the activity's list before any menu tap, because the menu is reached through the
 * row's position in the adapter. The convert dialog is worked through its format drop-down; in
 * these tests position 0 yields mp3 and position 1 yields aac.
 */
package voicerecorder.audio.sound.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.AlertDialog;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import model.RecordModel;
import testutil.TestSupport;
import voicerecorder.audio.sound.recorder.R;

/** The item menu's convert and set-as-ringtone, through Debian's ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    /**
     * Built as a field, so JUnit's fresh instance for each test gives every test its own activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** A row for file, as the stop button saves one, shown in the list. */
    private RecordModel add(File file) throws Exception {
        RecordModel row = TestSupport.save(new RecordModel(file.getName(), file.getPath(), 1000L, "00:00:01"));
        // The list fills asynchronously, so the row is awaited before its adapter position is
        // looked up.
        TestSupport.await(() -> activity.recordList.stream().anyMatch(r -> r.id == row.id));
        return row;
    }

    private void menu(RecordModel row, int item) {
        // The adapter position is found with the list's own object for this id, not with the saved
        // copy.
        TestSupport.tapMenu(activity, activity.adapter.recordings.indexOf(rowOf(row.id)), item);
    }

    /** Picks format in the convert dialog's drop-down and taps convert. */
    private void convert(RecordModel row, int format) {
        menu(row, R.id.convert_btn);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView formats = dialog.findViewById(R.id.select_format);
        formats.showDropDown();
        // The drop-down's list is only filled once the main looper runs, so the looper is idled
        // before a child is taken.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        list.performItemClick(list.getChildAt(format), format, format);
        dialog.findViewById(R.id.button_convert).performClick();
        // Tapping convert closes the dialog at once; the conversion itself is awaited afterwards.
        assertFalse(dialog.isShowing());
    }

    private RecordModel rowOf(long id) {
        return activity.recordList.stream().filter(r -> r.id == id).findFirst().get();
    }

    @Test
    public void convertsWavToMp3AndAacAndPointsTheRowAtTheNewFile() throws Exception {
        File dir = activity.getRecordingsFolder();
        RecordModel first = add(TestSupport.makeAudio(new File(dir, "first.wav"), 1));
        RecordModel second = add(TestSupport.makeAudio(new File(dir, "second.wav"), 1));

        convert(first, 0);
        convert(second, 1);
        // Both conversions finish asynchronously, and each row is renamed in place while keeping
        // its id.
        TestSupport.await(() -> rowOf(first.id).name.equals("first.mp3") && rowOf(second.id).name.equals("second.aac"));
        assertEquals("File is successfully converted", ShadowToast.getTextOfLatestToast());
        assertEquals(new File(dir, "first.mp3").getPath(), rowOf(first.id).path);
        assertEquals("mp3", TestSupport.formatOf(new File(dir, "first.mp3")));
        assertEquals("aac", TestSupport.formatOf(new File(dir, "second.aac")));
        assertFalse(new File(dir, "first.wav").exists());
        assertFalse(new File(dir, "second.wav").exists());
    }

    @Test
    public void aNonWavSourceIsRefusedAndAFailedRunKeepsTheSourceAndRow() throws Exception {
        File dir = activity.getRecordingsFolder();
        RecordModel mp3 = add(TestSupport.makeAudio(new File(dir, "talk.mp3"), 1));
        // Asking for aac on an mp3 source is refused before anything runs, so no talk.aac appears.
        convert(mp3, 1);
        assertEquals("File is already converted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "talk.aac").exists());

        // ffmpeg is not asked to overwrite: an existing "memo.mp3" makes it fail.
        RecordModel wav = add(TestSupport.makeAudio(new File(dir, "memo.wav"), 1));
        File taken = new File(dir, "memo.mp3");
        assertTrue(taken.createNewFile());
        convert(wav, 0);
        TestSupport.awaitToast("Error");
        // The empty memo.mp3 that was already there still has length 0, so the failed run wrote
        // nothing over it. Both the source and its row keep the wav name.
        assertEquals(0, taken.length());
        assertTrue(new File(dir, "memo.wav").exists());
        assertEquals("memo.wav", rowOf(wav.id).name);
    }

    @Test
    public void setAsRingtoneRemuxesToMp4AndSetsItOnceAllowed() throws Exception {
        // The app records AAC in MPEG-4 under a .wav name.
        File m4a = TestSupport.makeAudio(new File(activity.getCacheDir(), "tone.m4a"), 1);
        File wav = new File(activity.getRecordingsFolder(), "tone.wav");
        assertTrue(m4a.renameTo(wav));
        RecordModel row = add(wav);
        File mp4 = new File(wav.getParent(), "tone.mp4");

        // Changing system settings is not allowed yet.
        ShadowAppOpsManager appOps = shadowOf(activity.getSystemService(AppOpsManager.class));
        // MODE_ERRORED makes the write-settings check fail, so the tap is expected to send the
        // user to the settings screen instead.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        menu(row, R.id.set_ringtone_btn);
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The remux to tone.mp4 has already happened, even though the permission was refused.
        assertTrue(TestSupport.formatOf(mp4).startsWith("mov,mp4"));

        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The first attempt's mp4 is removed, so the allowed attempt starts from the same files as
        // the refused one.
        assertTrue(mp4.delete());
        menu(row, R.id.set_ringtone_btn);
        TestSupport.awaitToast("Ringtone set");
        // The default ringtone becomes the file URI of the remuxed mp4, not of the .wav.
        assertEquals(Uri.fromFile(mp4), RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }
}
