package drivebackup;

import callbacks.UploadCallback;

import calls.DriveCall;

import device.DeviceHandler;

import dialogs.ProcessingDialog;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import tasks.Loader;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.Tasks;

/**
 * Success handler for the folder calls: kind 0 handles the first call's result, any other kind
 * handles the second call's result. Each path ends in an upload of filePath.
 */
public final class UploadListener implements Loader {
    public final int kind;
    public final String filePath;
    public final ProcessingDialog dialog;
    public final DriveSession owner;

    @Override
    public void onSuccess(Object o) {
        switch (this.kind) {
            case 0: {
                String filePath = this.filePath;
                ProcessingDialog dialog = this.dialog;
                DriveSession owner = this.owner;
                String result = (String) o;
                // A non-empty result is taken as the folder name and the file is uploaded at once.
                if (result != null && result.length() != 0) {
                    DriveSession.folderName = result;
                    DeviceHandler handler = DriveSession.deviceHandler;
                    Task<Boolean> uploadTask = handler.uploadFile(filePath);
                    UploadCallback uploadCallback = new UploadCallback(dialog, owner);
                    uploadTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uploadCallback);
                    uploadTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, uploadCallback);
                } else {
                    // No folder yet: run the second call, then upload from kind 1.
                    DeviceHandler handler = DriveSession.deviceHandler;
                    Task folderTask = Tasks.call((ExecutorService) handler.executor, new DriveCall(handler, 1));
                    UploadListener uploadListener = new UploadListener(filePath, dialog, owner, 1);
                    folderTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uploadListener);
                    folderTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new UploadCallback(dialog, owner));
                }
                return;
            }
            default: {
                String filePath2 = this.filePath;
                ProcessingDialog dialog2 = this.dialog;
                DriveSession owner2 = this.owner;
                String result = (String) o;
                // The second call must yield a name; a null result throws here instead of
                // uploading.
                Objects.requireNonNull(result);
                DriveSession.folderName = result;
                DeviceHandler handler = DriveSession.deviceHandler;
                Task<Boolean> uploadTask = handler.uploadFile(filePath2);
                UploadCallback uploadCallback = new UploadCallback(dialog2, owner2);
                uploadTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uploadCallback);
                uploadTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, uploadCallback);
                return;
            }
        }
    }

    public UploadListener(String str, ProcessingDialog processingDialog, DriveSession driveSession, int i) {
        this.kind = i;
        this.filePath = str;
        this.dialog = processingDialog;
        this.owner = driveSession;
    }
}
