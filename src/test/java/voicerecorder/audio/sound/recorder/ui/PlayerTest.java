/*
 * Covers the player screen together with the AudioService it binds and the media notification that
 * service posts. Each test opens a record the way the list would, through MainActivity.openRecord,
 * then builds PlayAudioActivity from the intent the list started. The screen and the service share
 * static state on PlayAudioActivity (audioService, timer, playbackSpeed), which the tests read
 * directly and reset after each run. The shadow MediaPlayer plays a made-up path whose duration
 * the test registers, and idling the main looper lets binding, seeks and broadcasts finish before
 * the asserts.
 */
package voicerecorder.audio.sound.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.SeekBar;

import java.util.List;
import java.util.TimerTask;

import model.RecordModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import testutil.TestSupport;
import voicerecorder.audio.sound.recorder.MyApplication;
import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.services.AudioService;
import voicerecorder.audio.sound.recorder.services.NotificationReceiver;

/** The player screen, its background service and the media notification. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    /**
     * Kept so the unbinding test can drive the same screen through pause, stop and destroy.
     */
    private ActivityController<PlayAudioActivity> controller;

    @Before
    public void bindRealServices() {
        // Robolectric then creates AudioService from the manifest and hands its binder to the screen.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void endProcessState() {
        // A new process starts with an empty companion; the timer thread would outlive the test.
        PlayAudioActivity.timer.cancel();
        // Clearing the service reference makes the next test's open() bind a new service instead
        // of finding this one.
        PlayAudioActivity.audioService = null;
        // The speed test's expected cycle starts from 1.0, so any speed left over from an earlier
        // run would shift it.
        PlayAudioActivity.playbackSpeed = 1.0f;
        System.clearProperty("robolectric.bindRealServices");
    }

    /** Opens the player from the list's openRecord on a record the player knows, and lets the service connect. */
    private PlayAudioActivity open(String name, int durationMs) {
        // No file exists at this path; the shadow player reports the duration registered for it
        // below.
        String path = "/records/" + name;
        // Registers the duration for this data source with no preparation delay, so the player is
        // ready as soon as it is prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Replacing the adapter's list makes openRecord(0) act on this record, whatever the
        // database holds.
        list.adapter.recordings = List.of(new RecordModel(name, path, 0L, "00:00:10"));
        list.openRecord(0);
        // Reusing the intent the list actually started means the player gets exactly the extras
        // the list sends.
        Intent intent = shadowOf(list).getNextStartedActivity();
        controller = Robolectric.buildActivity(PlayAudioActivity.class, intent).setup();
        // Lets the service binding connect and the work it posts run, so audioService is set when
        // open() returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** A tap, then the main looper runs what it posted (the player's seek completes there). */
    private static void tap(PlayAudioActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MediaPlayer player() {
        return PlayAudioActivity.audioService.mediaPlayer;
    }

    private Notification notification() {
        // Exactly one notification must exist, so looking it up by the service's id cannot pick up
        // a stale one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getNotification(PlayAudioActivity.audioService.notificationId);
    }

    private String status() {
        return PlayAudioActivity.getBinding().statusText.getText().toString();
    }

    private int playIcon() {
        return shadowOf(PlayAudioActivity.getBinding().playPauseButton.getBackground()).getCreatedFromResId();
    }

    @Test
    public void openingARecordPlaysItWithProgressAndPostsTheMediaNotification() {
        open("voice.mp3", 10_000);
        AudioService service = PlayAudioActivity.audioService;
        assertNotNull(service);
        assertTrue(player().isPlaying());
        assertEquals("voice.mp3", PlayAudioActivity.getBinding().fileNameText.getText().toString());
        assertEquals("00:00:10", PlayAudioActivity.getBinding().durationText.getText().toString());
        // The bar works in milliseconds, so its max equals the 10 000 ms duration.
        assertEquals(10_000, PlayAudioActivity.getBinding().seekBar.getMax());
        assertEquals("Playing", status());

        Notification n = notification();
        assertEquals(n, shadowOf(service).getLastForegroundNotification());
        assertEquals(MyApplication.CHANNEL_ID, n.getChannelId());
        assertNotNull(manager.getNotificationChannel(n.getChannelId()));
        // The title is the file name without its extension, while the text shows the full name.
        assertEquals("voice", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("voice.mp3", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Attaching the session token marks this as a media-style notification tied to the
        // service's session.
        assertEquals(service.mediaSession.getSessionToken().getToken(), n.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));
        assertEquals(1, n.actions.length);
        assertEquals(R.drawable.ic_baseline_pause_24, n.actions[0].getIcon().getResId());
        // The single action's pending intent carries PAUSE_ID and targets NotificationReceiver, so
        // tapping it reaches the app's receiver.
        Intent action = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        assertEquals(MyApplication.PAUSE_ID, action.getAction());
        assertEquals(new ComponentName(app, NotificationReceiver.class), action.getComponent());

        // The 100 ms progress timer moves the bar and both time texts.
        TestSupport.advance(3000);
        TestSupport.await(() -> "00:00:03".contentEquals(PlayAudioActivity.getBinding().currentTimeText.getText()));
        // Dividing by 1000 lets a late tick leave the bar a few ms short of 3000.
        assertEquals(3, PlayAudioActivity.getBinding().seekBar.getProgress() / 1000);
        assertEquals("00:00:03", PlayAudioActivity.getBinding().progressTimeText.getText().toString());
    }

    @Test
    public void playPauseTogglesFromTheScreenAndFromTheNotificationAction() throws Exception {
        PlayAudioActivity activity = open("voice.mp3", 10_000);
        // Both the container and the button inside it toggle playback.
        tap(activity, R.id.playPauseContainer);
        assertFalse(player().isPlaying());
        assertEquals("Paused", status());
        // The screen uses the filled circle icon, while the notification action uses the plain
        // arrow icon for the same paused state.
        assertEquals(R.drawable.ic_baseline_play_circle_filled_24, playIcon());
        assertEquals(R.drawable.ic_baseline_play_arrow_24, notification().actions[0].getIcon().getResId());

        tap(activity, R.id.playPauseButton);
        assertTrue(player().isPlaying());
        assertEquals("Playing", status());

        // The notification's action reaches NotificationReceiver, which toggles the same player and screen.
        notification().actions[0].actionIntent.send();
        // Sending the pending intent queues a broadcast, which runs only when the main looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player().isPlaying());
        assertEquals("Paused", status());
        assertEquals(R.drawable.ic_baseline_play_circle_filled_24, playIcon());
        assertEquals(R.drawable.ic_baseline_play_arrow_24, notification().actions[0].getIcon().getResId());

        notification().actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player().isPlaying());
        assertEquals("Playing", status());
        assertEquals(R.drawable.ic_baseline_pause_circle_filled_24, playIcon());

        // Another action is not the notification's: nothing changes.
        new NotificationReceiver().onReceive(app, new Intent("other"));
        assertTrue(player().isPlaying());
    }

    @Test
    public void seekButtonsAndDraggingTheBarMoveThePlayerAndTheBar() {
        PlayAudioActivity activity = open("voice.mp3", 20_000);
        SeekBar bar = PlayAudioActivity.getBinding().seekBar;
        // Each forward moves 5000 ms: two taps go from 0 to 10 000, and one backward tap returns
        // to 5000; the bar follows each seek.
        tap(activity, R.id.forwardButton);
        tap(activity, R.id.forwardButton);
        assertEquals(10_000, player().getCurrentPosition());
        assertEquals(10_000, bar.getProgress());
        tap(activity, R.id.backwardButton);
        assertEquals(5_000, player().getCurrentPosition());
        assertEquals(5_000, bar.getProgress());

        // Dragging while paused seeks and plays from there.
        tap(activity, R.id.playPauseContainer);
        // fromUser true stands for a drag; a progress change made by code alone would pass false.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 12_000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12_000, player().getCurrentPosition());
        assertTrue(player().isPlaying());
        assertEquals("Playing", status());
    }

    @Test
    public void speedCyclesThroughOneAndAHalfTwoHalfAndOne() {
        PlayAudioActivity activity = open("voice.mp3", 10_000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            tap(activity, R.id.speedButton);
            shown.append(PlayAudioActivity.getBinding().speedButton.getText()).append(' ');
        }
        // Each tap moves to the next speed in the cycle 1.0, 1.5, 2.0, 0.5 and back to 1.0, shown
        // with one decimal.
        assertEquals("1.5x 2.0x 0.5x 1.0x ", shown.toString());
    }

    @Test
    public void completionShowsStoppedWithThePlayIcon() {
        open("voice.mp3", 4_000);
        // 5000 ms is past the 4000 ms duration, so the completion callback has fired.
        TestSupport.advance(5000);
        assertFalse(player().isPlaying());
        assertEquals("Stopped", status());
        // On completion the bar is left full rather than reset to zero.
        assertEquals(PlayAudioActivity.getBinding().seekBar.getMax(), PlayAudioActivity.getBinding().seekBar.getProgress());
        assertEquals(R.drawable.ic_baseline_play_circle_filled_24, playIcon());
        assertEquals(R.drawable.ic_baseline_play_arrow_24, notification().actions[0].getIcon().getResId());
    }

    @Test
    public void leavingTheScreenUnbindsItAndStopsItsProgressTimer() {
        open("voice.mp3", 10_000);
        // While the screen is open it holds the single binding to the service.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // A cancelled timer takes no more tasks.
        assertThrows(IllegalStateException.class, () -> PlayAudioActivity.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 100));
        // Playback belongs to the service, so it keeps going after the screen is gone.
        assertTrue(player().isPlaying());
    }

    @Test
    public void openingAnotherRecordReusesTheServiceAndPlaysTheNewFile() {
        open("first.mp3", 10_000);
        AudioService service = PlayAudioActivity.audioService;
        open("second.m4a", 7_000);
        // The second open builds a new list and a new player screen, but the service instance is
        // reused, and it now plays the 7000 ms source.
        assertEquals(service, PlayAudioActivity.audioService);
        assertTrue(player().isPlaying());
        assertEquals(7_000, player().getDuration());
        assertEquals("second", notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
