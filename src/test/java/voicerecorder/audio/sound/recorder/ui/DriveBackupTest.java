/*
 * Exercises the item menu's Drive upload from end to end. The menu tap starts a sign-in request
 * for a result, the sign-in activity is run, and its result is handed back to MainActivity; the
 * upload then copies the recording into a backup folder under the app's files. Success, reuse of
 * that folder and three failures (the folder cannot be made, the file is gone, sign-in is
 * cancelled) are checked through toasts, the processing dialog and the folder's contents.
 */
package voicerecorder.audio.sound.recorder.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.PopupMenu;

import calls.DriveCall;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import dialogs.ProcessingDialog;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import testutil.TestSupport;
import voicerecorder.audio.sound.recorder.R;

/** Backing a recording up to Drive from the item menu; the drive is a local folder. */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {
    private MainActivity activity;
    private File backupFolder;

    @Before
    public void openMainScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drive's root is files/drive, and DriveCall.BACKUP_FOLDER is the one folder that
        // uploads go into.
        backupFolder = new File(activity.getFilesDir(), "drive/" + DriveCall.BACKUP_FOLDER);
    }

    private File recording(String name, String content) throws Exception {
        // Recordings are plain files under files/records. Only their bytes are compared, so the
        // content need not be audio.
        File file = new File(activity.getFilesDir(), "records/" + name);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), content);
        return file;
    }

    /** Taps "upload" in the item menu of the file and returns the sign-in request the menu started. */
    private ShadowActivity.IntentForResult tapUpload(File file) {
        // Opens the menu for list position 0 with this file's path, name and duration; the
        // ImageView serves as the popup's anchor.
        activity.showItemMenu(0, new ImageView(activity), file.getPath(), file.getName(), "00:00:01");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.upload_in_drive_btn));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        return request;
    }

    /** The sign-in screen runs and its result comes back to the main screen. */
    private void signIn(ShadowActivity.IntentForResult request) {
        ShadowActivity hub = shadowOf(Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get());
        // Robolectric does not deliver results between activities by itself, so the hub's result
        // code and data are passed to the main screen by hand.
        shadowOf(activity).receiveResult(request.intent, hub.getResultCode(), hub.getResultIntent());
    }

    @Test
    public void uploadFromTheMenuCopiesTheRecordingIntoTheBackupFolder() throws Exception {
        File file = recording("voice.mp3", "first take");
        signIn(tapUpload(file));
        TestSupport.awaitToast("File uploaded successfully");
        // The processing dialog opened for the upload is closed once the upload ends.
        assertFalse(((ProcessingDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(new File(backupFolder, "voice.mp3").toPath()));
    }

    @Test
    public void aSecondUploadReusesTheBackupFolder() throws Exception {
        signIn(tapUpload(recording("one.mp3", "1")));
        TestSupport.awaitToast("File uploaded successfully");
        // Clears the first toast so the second wait cannot pass on it.
        ShadowToast.reset();
        signIn(tapUpload(recording("two.wav", "2")));
        TestSupport.awaitToast("File uploaded successfully");
        // There is a single entry under the drive's root, so the second upload found the backup
        // folder instead of making another.
        assertEquals(1, backupFolder.getParentFile().list().length);
        assertTrue(new File(backupFolder, "one.mp3").isFile());
        assertTrue(new File(backupFolder, "two.wav").isFile());
    }

    @Test
    public void failuresToastTheExceptionAndCloseTheDialog() throws Exception {
        // The drive cannot make the backup folder.
        Files.writeString(backupFolder.getParentFile().toPath(), "not a folder");
        signIn(tapUpload(recording("first.mp3", "x")));
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("java.io.IOException: Cannot create folder"));
        assertFalse(((ProcessingDialog) ShadowDialog.getLatestDialog()).isShowing());
        // Removes that file so the next upload can make the folder.
        Files.delete(backupFolder.getParentFile().toPath());

        // The recording is gone by the time the upload runs.
        File file = recording("gone.mp3", "x");
        ShadowActivity.IntentForResult request = tapUpload(file);
        // The file is deleted after the tap but before the sign-in result, so it is missing only
        // when the upload itself reads it.
        assertTrue(file.delete());
        signIn(request);
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("gone.mp3"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        assertFalse(((ProcessingDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertFalse(new File(backupFolder, "gone.mp3").exists());

        // Sign-in cancelled: no account comes back.
        ShadowToast.reset();
        // The sign-in activity is skipped here: a cancelled result with an empty intent is sent
        // back directly.
        shadowOf(activity).receiveResult(tapUpload(recording("kept.mp3", "y")).intent, Activity.RESULT_CANCELED, new Intent());
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the status code 12501, and nothing is uploaded.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("12501"));
        assertFalse(new File(backupFolder, "kept.mp3").exists());
    }
}
