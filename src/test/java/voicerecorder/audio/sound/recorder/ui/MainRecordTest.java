/*
 * Drives MainActivity through recording from permission to saved row, the way a user would. Clicks
 * run against the app's own code, and TestSupport.advance moves the clock so the once-a-second
 * timer and the recorder state can be checked at known moments. TestSupport.await polls for the
 * list row, because saving happens after stop returns. Each test builds its own screen, and the
 * microphone grant must come before start() in every test except the first, which replays the
 * permission answer by hand.
 */
package voicerecorder.audio.sound.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;

import model.RecordModel;
import testutil.TestSupport;
import voicerecorder.audio.sound.recorder.R;

/** The main screen's permissions, record, pause, resume, stop and save, and the "Record" shortcut. */
@RunWith(RobolectricTestRunner.class)
public class MainRecordTest {
    /**
     * Runs the full create, start and resume lifecycle with the given intent, so the screen is
     * ready to tap; the shortcut test passes the shortcut's own intent here.
     */
    private MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Grants on the application's shadow, so a screen started afterwards already holds the
     * permission; a screen that started earlier still needs its permission result replayed.
     */
    private static void grantMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Compares states by the resource the button's drawable was built from, since the drawable
     * objects themselves differ on every icon change.
     */
    private static int iconOf(MainActivity activity) {
        return shadowOf(activity.binding.recordButton.getDrawable()).getCreatedFromResId();
    }

    /** A tap, then thenSeconds and a half on the clock: the once-a-second tick slips a few ms each time. */
    private static void tap(View view, long thenSeconds) {
        view.performClick();
        // For example thenSeconds 3 advances 3500 ms, so three ticks land even if each one runs a
        // little late, and the timer reads 00:00:03.
        TestSupport.advance(thenSeconds * 1000 + 500);
    }

    @Test
    public void withoutPermissionTheSnackbarShowsUntilTheRequestIsGranted() {
        MainActivity activity = start(new Intent());
        // Launching without the grant has already asked for the microphone; this request's code
        // and names are replayed into onRequestPermissionsResult below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);

        tap(activity.binding.recordButton, 0);
        TextView snackbar = activity.findViewById(R.id.snackbar_text);
        assertEquals("Please grant permission first", snackbar.getText().toString());
        assertFalse(activity.isRecording);
        assertNull(activity.audioRecorderUtils.recorder);
        assertEquals(View.GONE, activity.binding.recordingControls.getVisibility());

        // The user allows the microphone in the system dialog; ResultObserver stores the answer.
        grantMicrophone();
        // A fresh int array is all zeros, and PERMISSION_GRANTED is 0, so every requested
        // permission reads as granted.
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertTrue(activity.hasRequiredPermissions());
        tap(activity.binding.recordButton, 0);
        assertTrue(activity.isRecording);
    }

    @Test
    public void recordPauseResumeStopSavesOneRowAndTheScreenComesBackToRest() {
        grantMicrophone();
        MainActivity activity = start(new Intent());
        TextView timer = activity.binding.timerText;

        tap(activity.binding.recordButton, 3);
        MediaRecorder recorder = activity.audioRecorderUtils.recorder;
        File file = activity.recordingFile;
        // The recording goes into a "recordings" folder under the app's external files dir, and
        // the recorder writes to exactly that path.
        assertEquals(new File(activity.getExternalFilesDir(null), "recordings"), file.getParentFile());
        assertEquals(file.getAbsolutePath(), shadowOf(recorder).getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        assertEquals(View.VISIBLE, activity.binding.recordingControls.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.recordingInfo.getVisibility());
        assertEquals(R.drawable.ic_baseline_pause_24, iconOf(activity));
        assertEquals("00:00:03", timer.getText().toString());
        assertEquals("00:00:03", activity.elapsedText);

        // Paused: the clock stands still.
        tap(activity.binding.recordButton, 5);
        assertTrue(activity.isPaused);
        assertTrue(activity.audioRecorderUtils.paused.get());
        assertEquals(R.drawable.ic_baseline_play_arrow_24, iconOf(activity));
        assertEquals("00:00:03", timer.getText().toString());

        // Resumed: it goes on from where it stood.
        tap(activity.binding.recordButton, 2);
        // Three seconds before the pause plus two after it give 00:00:05; the five paused seconds
        // are not counted.
        assertFalse(activity.isPaused);
        assertEquals(R.drawable.ic_baseline_pause_24, iconOf(activity));
        assertEquals("00:00:05", timer.getText().toString());

        // Stop releases the recorder, so it cannot be reused; the next start must build a new one.
        tap(activity.binding.stopButton, 0);
        assertFalse(activity.isRecording);
        assertFalse(activity.audioRecorderUtils.recording.get());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals(R.drawable.ic_baseline_mic_24, iconOf(activity));
        assertEquals(View.GONE, activity.binding.recordingControls.getVisibility());
        assertEquals(View.GONE, activity.binding.recordingInfo.getVisibility());
        // The row appears only after the save completes, so this polls instead of asserting at
        // once.
        TestSupport.await(() -> activity.recordList.size() == 1);
        RecordModel row = activity.recordList.get(0);
        assertEquals(file.getName(), row.name);
        assertEquals(file.getAbsolutePath(), row.path);
        // The saved duration is the timer's final value, 3 + 2 = 5 s, not the wall time of 10.5 s.
        assertEquals("00:00:05", row.duration);

        // The next tap starts a new recording with a new recorder and the clock at zero.
        tap(activity.binding.recordButton, 0);
        assertTrue(activity.isRecording);
        // Each start creates its own MediaRecorder, and the timer starts again from zero.
        assertNotSame(recorder, activity.audioRecorderUtils.recorder);
        assertEquals("00:00:00", timer.getText().toString());
    }

    @Test
    public void aStopThatFindsNoValidAudioSavesNoRow() {
        grantMicrophone();
        MainActivity activity = start(new Intent());
        tap(activity.binding.recordButton, 1);
        // Too little audio was captured: stop throws, as MediaRecorder's does then.
        activity.audioRecorderUtils.recorder = new MediaRecorder() {
            @Override
            public void stop() {
                throw new RuntimeException("stop failed");
            }
        };
        tap(activity.binding.stopButton, 0);
        // Even when stop throws, the screen returns to rest, and no row is saved for that file.
        assertFalse(activity.isRecording);
        assertEquals(View.GONE, activity.binding.recordingControls.getVisibility());

        // Only the next, good recording gets a row.
        tap(activity.binding.recordButton, 2);
        tap(activity.binding.stopButton, 0);
        TestSupport.await(() -> activity.recordList.size() == 1);
        // Only the 2 s recording appears; the failed one added nothing, which is why the list
        // holds exactly one row.
        assertEquals("00:00:02", activity.recordList.get(0).duration);
    }

    @Test
    public void theRecordShortcutOpensTheMainScreenRecording() {
        grantMicrophone();
        // The "Record" shortcut was registered when the app started; its stored intent is what the
        // launcher would send.
        Intent intent = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getIntent();
        MainActivity activity = start(intent);
        // Opening with that intent starts recording with no tap, as long as the permission is
        // already granted.
        assertTrue(activity.isRecording);
        assertEquals(View.VISIBLE, activity.binding.recordingInfo.getVisibility());
    }
}
