/*
 * Tests the recordings list on MainActivity with two real files of known sizes and two saved rows.
 * Before each test, the files are created in the recordings folder, the rows are saved through
 * TestSupport, and the test waits until the list shows both. Each test then acts through cards and
 * item menus (TestSupport.card and tapMenu), dialogs or intents. It checks the started intent, the
 * files on disk and the list contents, and polls wherever the database updates the list later.
 */
package voicerecorder.audio.sound.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.TestSupport.card;
import static testutil.TestSupport.tapMenu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import databinding.CardVoiceRecorderBinding;
import model.RecordModel;
import testutil.TestSupport;
import voicerecorder.audio.sound.recorder.R;

/** The recordings list, search, the item menu and the exit dialog, with rows and files the test creates. */
@RunWith(RobolectricTestRunner.class)
public class RecordingListTest {
    private MainActivity activity;
    private File alpha;
    private File beta;

    @Before
    public void showTwoRecordings() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sizes are chosen so the cards show "5 KB" and "2 MB".
        alpha = sized(new File(activity.getRecordingsFolder(), "alpha.wav"), 5_000);
        beta = sized(new File(activity.getRecordingsFolder(), "beta.wav"), 2_600_000);
        TestSupport.save(new RecordModel("alpha.wav", alpha.getPath(), new GregorianCalendar(2024, Calendar.MARCH, 5).getTimeInMillis(), "00:00:04"));
        TestSupport.save(new RecordModel("beta.wav", beta.getPath(), new GregorianCalendar(2024, Calendar.APRIL, 10).getTimeInMillis(), "00:01:10"));
        // Rows arrive through the list's observer after the save, so setup waits for both before
        // any test runs.
        TestSupport.await(() -> activity.recordList.size() == 2);
    }

    private static File sized(File file, long bytes) throws Exception {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file an exact byte length without writing any content.
            out.setLength(bytes);
        }
        return file;
    }

    /**
     * Checks that the next started screen is the expected class, then returns the record it
     * received under the "file_value" extra.
     */
    private RecordModel startedWith(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("file_value");
    }

    @Test
    public void eachCardShowsNameDurationDateAndSizeNewestFirst() {
        // The list is ordered newest first, so beta, with the later date, is at position 0.
        CardVoiceRecorderBinding newest = card(activity, 0);
        CardVoiceRecorderBinding oldest = card(activity, 1);
        assertEquals("beta.wav", newest.nameText.getText().toString());
        assertEquals("00:01:10", newest.durationText.getText().toString());
        assertEquals("April 10, 2024", newest.dateText.getText().toString());
        assertEquals("2 MB", newest.sizeText.getText().toString());
        assertEquals("alpha.wav", oldest.nameText.getText().toString());
        assertEquals("March 05, 2024", oldest.dateText.getText().toString());
        assertEquals("5 KB", oldest.sizeText.getText().toString());
    }

    @Test
    public void tappingACardPlaysThatRecording() {
        // Position 1 is alpha, the older record.
        card(activity, 1).cardLayout.performClick();
        RecordModel played = startedWith(PlayAudioActivity.class);
        assertEquals("alpha.wav", played.name);
        assertEquals(alpha.getPath(), played.path);
    }

    @Test
    public void searchFiltersTheListAndEditThenSendsTheTappedRecord() {
        activity.binding.searchBar.searchText.setText("alp");
        // Filtering runs off the click path, so the test waits for the adapter to hold only the
        // match.
        TestSupport.await(() -> activity.adapter.getItemCount() == 1);
        assertEquals("alpha.wav", card(activity, 0).nameText.getText().toString());

        // Edit at position 0 of the filtered list is alpha, not the first row of the whole list.
        tapMenu(activity, 0, R.id.edit_btn);
        RecordModel edited = startedWith(EditAudioActivity.class);
        assertEquals("alpha.wav", edited.name);
        // The id matches the filtered list's first row, which is alpha here.
        assertEquals(activity.adapter.recordings.get(0).id, edited.id);

        activity.binding.searchBar.searchText.setText("");
        // Clearing the search brings back both rows and leaves the full list unchanged.
        TestSupport.await(() -> activity.adapter.getItemCount() == 2 && activity.recordList.size() == 2);
    }

    @Test
    public void openWithShareAndWhatsAppOfferAReadableContentUri() throws Exception {
        int[] items = {R.id.open_with_btn, R.id.share_btn, R.id.share_with_whatsapp_btn};
        Intent[] chosen = new Intent[3];
        for (int i = 0; i < 3; i++) {
            // Each time the item menu opens with nine entries, and the chosen entry starts a
            // chooser around the real intent.
            assertEquals(9, tapMenu(activity, 1, items[i]).getMenu().size());
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            chosen[i] = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("audio/*", chosen[i].getType());
            // The read grant lets the receiving app open the content URI without file access of
            // its own.
            assertTrue((chosen[i].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
        assertEquals(Intent.ACTION_VIEW, chosen[0].getAction());
        assertEquals(Intent.ACTION_SEND, chosen[1].getAction());
        // Plain share leaves the target open, while the third entry names one fixed package.
        assertNull(chosen[1].getPackage());
        assertEquals("com.whatsapp", chosen[2].getPackage());
        Uri uri = chosen[1].getParcelableExtra(Intent.EXTRA_STREAM);
        // The view and share actions hand out the same URI.
        assertEquals(chosen[0].getData(), uri);
        assertEquals(activity.getPackageName(), uri.getAuthority());
        // The URI's authority is the package name and reading it gives alpha's length, so it
        // resolves to alpha's file through the app's own provider.
        assertEquals(alpha.length(), activity.getContentResolver().openFileDescriptor(uri, "r").getStatSize());
    }

    @Test
    public void renameRefusesAnEmptyOrTakenNameThenRenamesTheFileAndTheRow() {
        tapMenu(activity, 1, R.id.rename_btn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel closes the dialog without touching the file.
        dialog.findViewById(R.id.button_cancel).performClick();
        assertFalse(dialog.isShowing());

        tapMenu(activity, 1, R.id.rename_btn);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.edit_text_rename);
        // The field is prefilled with the name minus its extension.
        assertEquals("alpha", name.getText().toString());
        name.setText("");
        dialog.findViewById(R.id.button_rename).performClick();
        // An empty name keeps the dialog open, and the file is not renamed.
        assertTrue(dialog.isShowing());
        assertTrue(alpha.exists());

        // The other recording's name is refused, and both files stay.
        name.setText("beta");
        dialog.findViewById(R.id.button_rename).performClick();
        // A name already taken is refused with a toast, and beta's unchanged length shows it was
        // not overwritten.
        assertEquals("File not renamed ", ShadowToast.getTextOfLatestToast());
        assertTrue(alpha.exists());
        assertEquals(2_600_000, beta.length());

        tapMenu(activity, 1, R.id.rename_btn);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        name = dialog.findViewById(R.id.edit_text_rename);
        name.setText("memo");
        dialog.findViewById(R.id.button_rename).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("File renamed successfully", ShadowToast.getTextOfLatestToast());
        // The extension is kept: "memo" becomes memo.wav in the same folder.
        File memo = new File(alpha.getParent(), "memo.wav");
        assertTrue(memo.exists());
        assertFalse(alpha.exists());
        // The row is updated in place, with the new name and path but the same duration.
        TestSupport.await(() -> activity.recordList.stream().anyMatch(r -> r.name.equals("memo.wav") && r.path.equals(memo.getPath()) && r.duration.equals("00:00:04")));
        assertEquals(2, activity.recordList.size());
    }

    @Test
    public void deleteAsksThenDeletesTheFileAndTheRow() {
        tapMenu(activity, 1, R.id.delete_btn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation quotes the file name.
        assertEquals("Delete 'alpha.wav' ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The extra 100 ms lets the dialog's dismissal finish before it is checked.
        TestSupport.advance(100);
        assertFalse(dialog.isShowing());
        assertTrue(alpha.exists());

        tapMenu(activity, 1, R.id.delete_btn);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.advance(100);
        assertEquals("File successfully deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(alpha.exists());
        // Only alpha's row and file are removed; beta stays.
        TestSupport.await(() -> activity.recordList.size() == 1);
        assertEquals("beta.wav", activity.recordList.get(0).name);
        assertTrue(beta.exists());
    }

    @Test
    public void backShowsTheExitDialogWithTheAdAndItsButtonGoesHome() {
        activity.onBackPressed();
        TestSupport.advance(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog holds a native ad view inside its placeholder.
        assertTrue(((FrameLayout) dialog.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof NativeAdView);

        dialog.findViewById(R.id.exitButton).performClick();
        assertFalse(dialog.isShowing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        // The exit button starts the launcher's home screen instead of finishing the activity.
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
