/*
 * Holds the activity for one sign-in flow, while the Drive helper and current folder id are static
 * and shared by every session.
 */
package drivebackup;

import android.app.Activity;

import device.DriveHelper;

public final class DriveSession {
    public static DriveHelper driveHelper;
    public static String folderId = "";
    public final Activity activity;

    public DriveSession(Activity activity) {
        this.activity = activity;
    }
}
