/*
 * Static flags filled in by MainActivity.askPermissions and read by hasRequiredPermissions; they
 * keep their last values for as long as the process lives.
 */
package recording;

/** The last known grant of each permission the main screen asks for. */
public final class PermissionState {
    public static boolean recordAudioGranted;
    public static boolean readStorageGranted;
    public static boolean writeStorageGranted;

    private PermissionState() {
    }
}
