/*
 * Serves two separate flows chosen by constructor: the splash constructor sets only splash, and
 * the file constructor sets only fileHelper and ringtone. Each method reads just its own flow's
 * fields. The splash flow ends through onShowAdComplete, the MyApplication listener callback, or
 * through a direct onFinished call. The ringtone flow is run by mobile-ffmpeg, which calls apply
 * with the execution's return code.
 */
package callback;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;

import app.audio.ui.SplashNavigationRunnable;
import recording.AudioRecorderUtils;

import voicerecorder.audio.sound.recorder.MyApplication;
import voicerecorder.audio.sound.recorder.ui.MainActivity;
import voicerecorder.audio.sound.recorder.ui.SplashActivity;

/**
 * Two callbacks under one name. Made with the splash screen, it ends the splash: after the app-open
 * ad MainActivity starts and the splash finishes; without one the interstitial steps follow. Made with the main screen's file
 * helper and a file, it is the FFmpeg callback of "set as ringtone": on code 0 that file becomes the
 * phone's ringtone.
 */
public final class CompletionCallback implements MyApplication.OnShowAdCompleteListener, ExecuteCallback {
    /**
     * Set only by the splash constructor; onShowAdComplete and onFinished dereference it.
     */
    public final SplashActivity splash;
    /**
     * fileHelper supplies the Context for apply; ringtone is the file apply registers as the
     * default ringtone.
     */
    public final AudioRecorderUtils fileHelper;
    public final File ringtone;

    public CompletionCallback(SplashActivity splash) {
        this.splash = splash;
        this.fileHelper = null;
        this.ringtone = null;
    }

    public CompletionCallback(AudioRecorderUtils fileHelper, File ringtone) {
        this.splash = null;
        this.fileHelper = fileHelper;
        this.ringtone = ringtone;
    }

    @Override
    public void onShowAdComplete() {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }

    /** No app-open ad: the splash goes on through the interstitial steps 2 to 4, which end in MainActivity. */
    public void onFinished() {
        // run is called directly rather than posted, so step 2 begins on the caller's thread.
        new SplashNavigationRunnable(splash, 2).run();
    }

    @Override
    public void apply(long executionId, int returnCode) {
        Context context = fileHelper.context;
        // Any nonzero return code counts as failure, and no settings change is tried.
        if (returnCode != 0) {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            return;
        }
        // Changing the ringtone needs the "modify system settings" grant, which only the user can give.
        if (!Settings.System.canWrite(context)) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
            Toast.makeText(context, "Allow changing system settings, then set the ringtone again", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Any failure from this write is shown with its message instead of propagating out of
            // apply.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(ringtone));
            Toast.makeText(context, "Ringtone set", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "Ringtone not set: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
