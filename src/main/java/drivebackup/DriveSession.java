package drivebackup;

import android.app.Activity;

import device.DeviceHandler;

/**
 * The static fields are shared by every session and listener in the process.
 */
public final class DriveSession {
    public static DeviceHandler deviceHandler;
    public static String folderName = "";
    public final Activity activity;

    public DriveSession(Activity activity2) {
        this.activity = activity2;
    }
}
