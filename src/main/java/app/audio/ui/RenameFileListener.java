/*
 * Renames a recording's file on disk to the text entered in a dialog. When the rename works, it
 * also updates the stored record's name and path. The new name always gets a .wav extension and
 * stays in the same directory as the old file.
 */
package app.audio.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import recording.AudioRecorderUtils;

import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;
import voicerecorder.audio.sound.recorder.ui.MainActivity;

public final class RenameFileListener implements View.OnClickListener {

    /**
     * The dialog's text field; it is read on each click, so the name in use is whatever is typed
     * at the moment of the tap.
     */
    public final EditText nameField;
    public final MainActivity activity;
    public final String fileName;
    public final String filePath;
    public final long recordId;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(filePath, "$filePath");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        // An empty entry does nothing: no toast appears, and the dialog stays open for another
        // try.
        final String newName = nameField.getText().toString();
        if (newName.length() > 0 ? true : false) {
            final AudioRecorderUtils audioRecorderUtils = activity.audioRecorderUtils;
            if (audioRecorderUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioRecorderUtils");
                throw null;
            }
            // The directory comes from the utility's getParentPath for the old path, and both the
            // old and the new file are resolved inside it.
            final String directory = audioRecorderUtils.getParentPath(filePath);
            final File from = new File(directory, fileName);
            // For the input "meeting", the target is meeting.wav in that same directory.
            final File to = new File(directory, Intrinsics.stringPlus(newName, ".wav"));
            // When the old file is missing, neither the rename nor a toast happens, but the dialog
            // is still dismissed.
            if (from.exists()) {
                // renameTo reports failure by returning false, and a name already taken by another
                // file is refused too. The record is only updated when the rename happens.
                if (!to.exists() && from.renameTo(to) != false) {
                    Toast.makeText(activity, "File renamed successfully", Toast.LENGTH_SHORT).show();
                    final RecordViewModel viewModel = activity.getViewModel();
                    final String name = Intrinsics.stringPlus(newName, ".wav");
                    String newPath = to.toString();
                    Intrinsics.checkNotNullExpressionValue(newPath, "to.toString()");
                    // The record keeps its id; only its name and path change to the new file.
                    viewModel.updateRecord(name, newPath, recordId);
                }
                else {
                    Toast.makeText(activity, "File not renamed ", Toast.LENGTH_SHORT).show();
                }
            }
            // Reached on success, on failure and on a missing file alike, so any non-empty entry
            // closes the dialog.
            dialog.dismiss();
        }
    }

    /**
     * filePath comes before fileName here, the reverse of the field order, so callers must pass
     * them in this order.
     */
    public RenameFileListener(EditText nameField, MainActivity activity, String filePath, String fileName, long recordId, AlertDialog dialog) {
        this.nameField = nameField;
        this.activity = activity;
        this.filePath = filePath;
        this.fileName = fileName;
        this.recordId = recordId;
        this.dialog = dialog;
    }
}
