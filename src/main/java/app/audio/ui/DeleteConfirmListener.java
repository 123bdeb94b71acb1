/*
 * Handles the confirm button of a delete dialog. It deletes the file at the given path and, only
 * if that succeeds, launches a coroutine on the IO dispatcher in the view model's scope that
 * removes the record with the given id. A toast reports the outcome, and the dialog is cancelled
 * in both cases.
 */
package app.audio.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


import records.DeleteRecordCoroutine;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;
import voicerecorder.audio.sound.recorder.ui.MainActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String filePath;
    public final long recordId;

    public DeleteConfirmListener(String filePath, MainActivity activity, long recordId) {
        this.filePath = filePath;
        this.activity = activity;
        this.recordId = recordId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String msg;


        Intrinsics.checkNotNullParameter(filePath, "$filePath");
        Intrinsics.checkNotNullParameter(activity, "this$0");


        // File.delete returns false for a missing file as well as for a failed delete, so the
        // record is kept whenever no file was removed.
        if (new File(filePath).delete()) {

            RecordViewModel recordViewModel = activity.getViewModel();
            Objects.requireNonNull(recordViewModel);

            BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteRecordCoroutine(recordViewModel, recordId, null));

            msg = "File successfully deleted";
        } else {
            msg = "File couldn't deleted";
        }

        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        dialog.cancel();
    }
}
