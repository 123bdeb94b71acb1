/*
 * Runs Drive uploads as Play services Tasks on one daemon thread, so they leave the main thread
 * and run one at a time in the order they were queued. A failed upload makes the returned Task
 * fail with the upload's exception.
 */
package device;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import drive.DriveClient;
import drivebackup.DriveSession;

/** The Drive helper: the Drive client of the signed-in account and the one background thread its calls run on. */
public final class DriveHelper {
    public DriveClient driveService;
    /**
     * With a single thread, uploads queue up rather than overlap.
     */
    public final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "drive");
        thread.setDaemon(true);
        return thread;
    });

    /** Uploads the file at path into the backup folder whose id DriveSession.folderId holds; true once it is there. */
    public Task<Boolean> uploadFile(String path) {
        return Tasks.call(executor, () -> {
            // driveService must be set before this runs, and DriveSession.folderId is read when
            // the task runs, not when it is queued.
            driveService.upload(DriveSession.folderId, new File(path));
            return true;
        });
    }
}
