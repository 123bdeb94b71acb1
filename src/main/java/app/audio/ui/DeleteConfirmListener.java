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

    public DeleteConfirmListener(String str, MainActivity mainActivity, long j) {
        this.filePath = str;
        this.activity = mainActivity;
        this.recordId = j;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String msg;


        String str = this.filePath;
        MainActivity mainActivity = this.activity;
        long j = this.recordId;
        String str2 = MainActivity.TAG;
        Intrinsics.checkNotNullParameter(str, "$filePath");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");


        if (new File(str).delete()) {

            RecordViewModel recordViewModel = mainActivity.getViewModel();
            Objects.requireNonNull(recordViewModel);

            BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteRecordCoroutine(recordViewModel, j, null));

            msg = "File successfully deleted";
        } else {
            msg = "File couldn't deleted";
        }

        Toast.makeText(mainActivity, msg, 0).show();
        dialogInterface.cancel();
    }
}
