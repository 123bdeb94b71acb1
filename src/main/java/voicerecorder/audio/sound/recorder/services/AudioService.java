package voicerecorder.audio.sound.recorder.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.collection.ArrayMap;

import d0.l_2;
import d0.p_2;

import java.util.ArrayList;

import k9.i_2;

import app.ads.h20;

import voicerecorder.audio.sound.recorder.MyApplication;
import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.ui.MainActivity;
import voicerecorder.audio.sound.recorder.ui.PlayAudioActivity;

public final class AudioService extends Service {
    public MediaPlayer mediaPlayer;
    public MediaSessionCompat mediaSession;
    public final int notificationId = 1;
    /**
     * Every bind returns this same binder instance.
     */
    public final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        // mediaSession is assigned only here, so showNotification throws if it is called before
        // the service has been bound. Each bind creates a new session.
        mediaSession = new MediaSessionCompat(getBaseContext(), "My Audio");
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and the restart
        // may deliver a null intent.
        return START_STICKY;
    }

    /**
     * The notification offers one action, whose icon is i and whose label is always "Pause".
     * NotificationReceiver toggles playback, so the same action also resumes.
     */
    public final void showNotification(int i) {

        // A one-element array lets the anonymous seek callback read the speed set here. That speed
        // is fixed when the notification is built, so later seeks keep reporting it until
        // showNotification runs again.
        final float[] speed = new float[1];
        // PendingIntent.FLAG_IMMUTABLE is required when targeting Android 12 and above.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(getBaseContext(), MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The action string must equal the PAUSE_ID that NotificationReceiver compares against.
        Intent intent = new Intent(getBaseContext(), NotificationReceiver.class).setAction(new MyApplication().PAUSE_ID);
        h20.e(intent, "Intent(baseContext, Noti…MyApplication().PAUSE_ID)");
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        l_2 builder = new l_2(getBaseContext(), new MyApplication().CHANNEL_ID);
        int i2 = 0;
        PlayAudioActivity playAudioActivity = PlayAudioActivity.Companion;
        String recordName = PlayAudioActivity.recordName;
        builder.d(recordName == null ? null : i_2.H(recordName, ".", null, 2));
        builder.c(PlayAudioActivity.recordName);
        builder.s.icon = R.drawable.ic_baseline_play_arrow_24;
        builder.g = pendingIntent;
        f1.b_2 mediaStyle = new f1.b_2();
        MediaSessionCompat mediaSessionCompat = mediaSession;
        if (mediaSessionCompat == null) {
            h20.i("mediaSession");
            throw null;
        }

        mediaStyle.c = mediaSessionCompat.mImpl.getSessionToken();
        mediaStyle.b = new int[]{0};
        // Attach the media style to the builder unless it is already set
        if (builder.l != mediaStyle) {
            builder.l = mediaStyle;
            mediaStyle.f(builder);
        }
        builder.j = -1;
        builder.p = 1;
        builder.e(8, true);
        builder.b.add(new d0.i_2(i, "Pause", pendingIntent2));
        Notification build = builder.a();
        h20.e(build, "Builder(baseContext, MyA…ent)\n            .build()");
        if (Build.VERSION.SDK_INT >= 29) {
            AudioService audioService = PlayAudioActivity.audioService;
            h20.c(audioService);
            MediaPlayer mediaPlayer2 = audioService.mediaPlayer;
            h20.c(mediaPlayer2);

            // A playback speed of 1.0 lets media controllers advance the shown position one second
            // per second from the update time. A speed of 0.0 holds it still while paused.
            if (mediaPlayer2.isPlaying()) {
                speed[0] = 1.0f;
            }else {
                speed[0] = 0.0f;
            }
            MediaSessionCompat mediaSessionCompat2 = mediaSession;
            if (mediaSessionCompat2 == null) {
                h20.i("mediaSession");
                throw null;
            }
            Bundle bundle = new Bundle();
            MediaPlayer mediaPlayer3 = mediaPlayer ;
            h20.c(mediaPlayer3);
            // MediaPlayer reports the duration in milliseconds, or -1 when none is available.
            long duration = (long) mediaPlayer3.getDuration();
            ArrayMap<String, Integer> arrayMap = MediaMetadataCompat.METADATA_KEYS_TYPE;
            // The duration key may only be stored as a long
            if (arrayMap.indexOfKey("android.media.metadata.DURATION") < 0 || arrayMap.getOrDefault("android.media.metadata.DURATION", null).intValue() == 0) {
                bundle.putLong("android.media.metadata.DURATION", duration);
                MediaMetadataCompat mediaMetadataCompat = new MediaMetadataCompat(bundle);
                mediaSessionCompat2.mImpl.setMetadata(mediaMetadataCompat);
                ArrayList arrayList = new ArrayList();
                MediaPlayer mediaPlayer4 = mediaPlayer ;
                h20.c(mediaPlayer4);
                // The position is paired with elapsedRealtime so that controllers can extrapolate
                // from this moment.
                PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat(3, (long) mediaPlayer4.getCurrentPosition(), 0, speed[0], 256, 0, null, SystemClock.elapsedRealtime(), arrayList, -1, null);
                MediaSessionCompat mediaSessionCompat3 = mediaSession;
                if (mediaSessionCompat3 == null) {
                    h20.i("mediaSession");
                    throw null;
                }
                mediaSessionCompat3.mImpl.setPlaybackState(playbackStateCompat);
                MediaSessionCompat mediaSessionCompat4 = mediaSession;
                if (mediaSessionCompat4 == null) {
                    h20.i("mediaSession");
                    throw null;
                }
                mediaSessionCompat4.setCallback(new MediaSessionCompat.Callback() {
                    @Override
                    public void onSeekTo(long j) {
                        MediaPlayer mediaPlayer = AudioService.this.mediaPlayer;
                        h20.c(mediaPlayer);
                        // The cast to int wraps for positions beyond Integer.MAX_VALUE
                        // milliseconds, about 24.8 days.
                        mediaPlayer.seekTo((int) j);
                        ArrayList arrayList = new ArrayList();
                        MediaPlayer mediaPlayer2 = AudioService.this.mediaPlayer;
                        h20.c(mediaPlayer2);
                        // The state is published again after the seek so that controllers jump to
                        // the new position.
                        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat(3, (long) mediaPlayer2.getCurrentPosition(), 0, speed[0], 256, 0, null, SystemClock.elapsedRealtime(), arrayList, -1, null);
                        MediaSessionCompat mediaSessionCompat = AudioService.this.mediaSession;
                        if (mediaSessionCompat == null) {
                            h20.i("mediaSession");
                            throw null;
                        }
                        mediaSessionCompat.mImpl.setPlaybackState(playbackStateCompat);
                    }
                }, null);
            }else {
                throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
            }
        }

        // startForeground needs a non-zero id. The notify call below reuses the same id, so the
        // notification is replaced in place.
        startForeground(notificationId, build);
        p_2 notificationManagerCompat = new p_2(this);
        int i4 = this.notificationId;
        Bundle bundle2 = build.extras;
        // Only notifications that carry this extra set to true take the side-channel path below.
        if (bundle2 != null && bundle2.getBoolean("android.support.useSideChannel")) {
            i2 = 1;
        }
        // Side-channel notifications are handed to the side-channel handler instead of being posted directly
        if (i2 != 0) {
            p_2.a_2 notifyTask = new p_2.a_2(getPackageName(), i4, null, build);
            Object obj = p_2.f;
            synchronized (obj) {
                if (p_2.g == null) {
                    p_2.g = new p_2.c_2(getApplicationContext());
                }
                p_2.g.o.obtainMessage(0, notifyTask).sendToTarget();
            }
            notificationManagerCompat.b_4.cancel(null, i4);
            return;
        }
        notificationManagerCompat.b_4.notify(null, i4, build);
    }

    public final class LocalBinder extends Binder {
    }
}
