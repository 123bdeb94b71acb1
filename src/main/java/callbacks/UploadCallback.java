/*
 * One object serves as both listeners of a Play services Task. Whichever one fires dismisses the
 * processing dialog first and then shows a toast on session.activity.
 */
package callbacks;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import dialogs.ProcessingDialog;
import drivebackup.DriveSession;

/** Ends the backup's processing dialog: an upload says so, a failed folder call or upload shows the exception. */
public final class UploadCallback implements OnSuccessListener<Boolean>, OnFailureListener {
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

    @Override
    public void onFailure(Exception exc) {
        dialog.dismiss();
        Toast.makeText(session.activity, exc.toString(), Toast.LENGTH_SHORT).show();
    }
}
