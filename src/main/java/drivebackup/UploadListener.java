/*
 * Continues the Drive backup after a folder call returns. Kind 0 handles the first call: a
 * non-empty id is stored in the shared DriveSession.folderId and the file upload starts, otherwise
 * a second DriveCall of kind 1 runs and a kind 1 listener takes its result. Any other kind stores
 * the id and uploads. Upload success and failure both go to one UploadCallback holding the same
 * dialog and session, on the main thread.
 */
package drivebackup;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import callbacks.UploadCallback;

import calls.DriveCall;

import device.DriveHelper;

import dialogs.ProcessingDialog;

import java.util.Objects;

public final class UploadListener implements OnSuccessListener<String> {
    /**
     * Selects the branch in onSuccess: 0 for the first folder call, any other value for the result
     * of the second.
     */
    public final int kind;
    /**
     * Path of the recording, passed unchanged to uploadFile and to any follow-up listener.
     */
    public final String filePath;
    public final ProcessingDialog dialog;
    public final DriveSession owner;

    @Override
    public void onSuccess(String folderId) {
        switch (this.kind) {
            case 0: {
                // A non-empty result is taken as the folder id and the file is uploaded at once.
                if (folderId != null && folderId.length() != 0) {
                    // The id is stored in the static field before uploadFile is called, so it is
                    // already set when the upload task is created.
                    DriveSession.folderId = folderId;
                    DriveHelper handler = DriveSession.driveHelper;
                    Task<Boolean> uploadTask = handler.uploadFile(filePath);
                    UploadCallback uploadCallback = new UploadCallback(dialog, owner);
                    uploadTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uploadCallback);
                    uploadTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, uploadCallback);
                } else {
                    // No folder yet: run the second call, then upload from kind 1.
                    DriveHelper handler = DriveSession.driveHelper;
                    Task folderTask = Tasks.call(handler.executor, new DriveCall(handler, 1));
                    // The follow-up listener keeps the same path, dialog and session, so the same
                    // file and dialog carry through the second call.
                    UploadListener uploadListener = new UploadListener(filePath, dialog, owner, 1);
                    folderTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uploadListener);
                    folderTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new UploadCallback(dialog, owner));
                }
                return;
            }
            default: {
                // The second call must yield an id; a null result throws here instead of
                // uploading.
                Objects.requireNonNull(folderId);
                DriveSession.folderId = folderId;
                DriveHelper handler = DriveSession.driveHelper;
                Task<Boolean> uploadTask = handler.uploadFile(filePath);
                UploadCallback uploadCallback = new UploadCallback(dialog, owner);
                uploadTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uploadCallback);
                uploadTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, uploadCallback);
                return;
            }
        }
    }

    public UploadListener(String filePath, ProcessingDialog dialog, DriveSession owner, int kind) {
        this.kind = kind;
        this.filePath = filePath;
        this.dialog = dialog;
        this.owner = owner;
    }
}
