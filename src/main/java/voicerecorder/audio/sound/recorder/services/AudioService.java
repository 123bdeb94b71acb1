/*
 * Bound Android service that shows playback controls for a MediaPlayer in a media-style
 * notification. Clients bind and receive MyBinder, whose getService returns this instance, and
 * each bind also creates a fresh MediaSessionCompat. showNotification builds the notification from
 * the static PlayAudioActivity.recordName and posts it as the foreground notification. On Android
 * 10 and later it also publishes the track duration, the position and a seek handler to the
 * session. The mediaPlayer field is never assigned in this class, and pauseMedia and resumeMedia
 * call it directly.
 */
package voicerecorder.audio.sound.recorder.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.MyApplication;
import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.ui.MainActivity;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class AudioService extends Service {
    public MediaPlayer mediaPlayer;
    public MediaSessionCompat mediaSession;
    /**
     * The same id goes to startForeground and to notify, so each showNotification call replaces
     * the one notification rather than adding another.
     */
    public final int notificationId = 1;
    /**
     * One binder for the service's lifetime, returned from every bind.
     */
    public final MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        // mediaSession is assigned only here, so showNotification throws if it is called before
        // the service has been bound. Each bind creates a new session in place of the last one.
        if (mediaSession != null) {
            mediaSession.release();
        }
        mediaSession = new MediaSessionCompat(getBaseContext(), "My Audio");
        return binder;
    }

    @Override
    public void onDestroy() {
        // Null if the service was never bound.
        if (mediaSession != null) {
            mediaSession.release();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent; the intent is not read here.
        return START_STICKY;
    }

    /**
     * The notification offers one action, whose icon is actionIcon and whose label is always "Pause".
     * NotificationReceiver toggles playback, so the same action also resumes.
     */
    public final void showNotification(int actionIcon) {

        // A one-element array lets the anonymous seek callback below read the speed chosen here.
        // The callback keeps this value and does not recheck the player.
        final float[] speed = new float[1];
        PendingIntent openAppIntent = PendingIntent.getActivity(this, 0, new Intent(getBaseContext(), MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Intent pauseIntent = new Intent(getBaseContext(), NotificationReceiver.class).setAction(MyApplication.PAUSE_ID);
        Intrinsics.checkNotNullExpressionValue(pauseIntent, "Intent(baseContext, Noti…MyApplication().PAUSE_ID)");
        PendingIntent pausePendingIntent = PendingIntent.getBroadcast(getBaseContext(), 0, pauseIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getBaseContext(), MyApplication.CHANNEL_ID);
        String recordName = PlayAudioActivity.recordName;
        // The title drops the text after the last dot, so "memo.m4a" becomes "memo"; a name
        // without a dot is used whole, and the text line shows the full name.
        builder.setContentTitle(recordName == null ? null : StringsKt.substringBeforeLast(recordName, ".", recordName));
        builder.setContentText(PlayAudioActivity.recordName);
        builder.setSmallIcon(R.drawable.ic_baseline_play_arrow_24);
        builder.setContentIntent(openAppIntent);
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        MediaSessionCompat mediaSessionCompat = mediaSession;
        if (mediaSessionCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
            throw null;
        }

        mediaStyle.setMediaSession(mediaSessionCompat.getSessionToken());
        // Index 0 is the single action added below, so it stays visible when the notification is
        // collapsed.
        mediaStyle.setShowActionsInCompactView(0);
        builder.setStyle(mediaStyle);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Each toggle reposts the notification, and this setting keeps those updates from sounding
        // or vibrating again.
        builder.setOnlyAlertOnce(true);
        builder.addAction(new NotificationCompat.Action(actionIcon, "Pause", pausePendingIntent));
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "Builder(baseContext, MyA…ent)\n            .build()");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Whether playback is running is read from the static PlayAudioActivity.audioService;
            // checkNotNull throws if that service or its player is null.
            AudioService playerService = PlayAudioActivity.audioService;
            Intrinsics.checkNotNull(playerService);
            MediaPlayer player = playerService.mediaPlayer;
            Intrinsics.checkNotNull(player);

            // Speed is 1 while playing and 0 while paused, and the state is STATE_PLAYING either
            // way. The system extrapolates the position from elapsedRealtime at this speed, so a
            // speed of 0 holds the shown position still.
            if (player.isPlaying()) {
                speed[0] = 1.0f;
            }else {
                speed[0] = 0.0f;
            }
            MediaSessionCompat mediaSessionCompat2 = mediaSession;
            if (mediaSessionCompat2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
                throw null;
            }
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            MediaPlayer mediaPlayer3 = mediaPlayer ;
            Intrinsics.checkNotNull(mediaPlayer3);
            // The duration in milliseconds goes into the session metadata, which sets the length
            // of the seek bar.
            long duration = mediaPlayer3.getDuration();
                metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
                MediaMetadataCompat mediaMetadataCompat = metadataBuilder.build();
                mediaSessionCompat2.setMetadata(mediaMetadataCompat);
                MediaPlayer mediaPlayer4 = mediaPlayer ;
                Intrinsics.checkNotNull(mediaPlayer4);
                // ACTION_SEEK_TO is the only action the session advertises.
                PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, mediaPlayer4.getCurrentPosition(), speed[0], SystemClock.elapsedRealtime()).setActions(PlaybackStateCompat.ACTION_SEEK_TO).build();
                MediaSessionCompat mediaSessionCompat3 = mediaSession;
                if (mediaSessionCompat3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
                    throw null;
                }
                mediaSessionCompat3.setPlaybackState(playbackStateCompat);
                MediaSessionCompat mediaSessionCompat4 = mediaSession;
                if (mediaSessionCompat4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
                    throw null;
                }
                // The callback is replaced on every call. A seek moves the player, then
                // republishes the state with the player's new position and the captured speed, so
                // the bar jumps to where playback now is. Positions are cast to int milliseconds.
                mediaSessionCompat4.setCallback(new MediaSessionCompat.Callback() {
                    @Override
                    public void onSeekTo(long pos) {
                        MediaPlayer mediaPlayer = AudioService.this.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer);
                        mediaPlayer.seekTo((int) pos);
                        MediaPlayer mediaPlayer2 = AudioService.this.mediaPlayer;
                        Intrinsics.checkNotNull(mediaPlayer2);
                        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, mediaPlayer2.getCurrentPosition(), speed[0], SystemClock.elapsedRealtime()).setActions(PlaybackStateCompat.ACTION_SEEK_TO).build();
                        MediaSessionCompat mediaSessionCompat = AudioService.this.mediaSession;
                        if (mediaSessionCompat == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaSession");
                            throw null;
                        }
                        mediaSessionCompat.setPlaybackState(playbackStateCompat);
                    }
                }, null);
        }

        startForeground(notificationId, notification);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.notify(null, notificationId, notification);
    }

    public final void pauseMedia() {
        // Throws a NullPointerException if mediaPlayer was never set. Neither this method nor
        // resumeMedia refreshes the notification, so its icon is left as it was.
        mediaPlayer.pause();
    }

    public final void resumeMedia() {
        mediaPlayer.start();
    }

    public final class MyBinder extends Binder {
        /**
         * Returns the outer service itself, so a bound client in the same process calls its
         * methods directly.
         */
        public AudioService getService() { return AudioService.this; }
    }
}
