/*
 * Wraps one Drive folder operation as a Callable so it can be handed to a task or executor. kind
 * selects lookup or creation, both by the BACKUP_FOLDER name through handler.driveService.
 */
package calls;

import java.util.concurrent.Callable;

import device.DriveHelper;

/** A Drive call for the backup folder: kind 0 finds its id (null when there is none), kind 1 creates it and returns its id. */
public final class DriveCall implements Callable<String> {
    public static final String BACKUP_FOLDER = "Voice Recorder Backup";
    private final DriveHelper handler;
    private final int kind;

    public DriveCall(DriveHelper handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        // Any kind other than 0 creates the folder.
        return kind == 0 ? handler.driveService.findFolder(BACKUP_FOLDER) : handler.driveService.createFolder(BACKUP_FOLDER);
    }
}
