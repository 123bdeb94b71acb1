package callbacks;

import android.widget.Toast;

import dialogs.ProcessingDialog;
import drivebackup.DriveSession;
import tasks.Loader;

/** Upload success: closes the processing dialog and says so. */
public final class UploadCallback implements Loader<Boolean> {
    private final ProcessingDialog dialog;
    private final DriveSession session;

    public UploadCallback(ProcessingDialog dialog, DriveSession session) {
        this.dialog = dialog;
        this.session = session;
    }

    @Override
    public void onSuccess(Boolean uploaded) {
        dialog.dismiss();
        Toast.makeText(session.activity, "File uploaded successfully", Toast.LENGTH_SHORT).show();
    }
}
