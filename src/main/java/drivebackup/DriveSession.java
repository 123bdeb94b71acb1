package drivebackup;

import android.app.Activity;

import device.DeviceHandler;

/**
 * The static fields are shared by every session and listener in the process.
 */
public final class DriveSession {
    public static DeviceHandler driveHelper;
    public static String folderId = "";
    public final Activity activity;

    public DriveSession(Activity activity) {
        this.activity = activity;
    }
}
