package app.audio.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import android.app.AlertDialog;
import android.media.MediaMetadataRetriever;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

import dialogs.ProcessingDialog;
import records.SaveRecordCoroutine;
import recording.AudioRecorderUtils;

public final class CutCompleteCallback implements g2.b_2 {
    public final EditAudioActivity activity;
    public final ProcessingDialog dialog;
    public final String newName;
    public final String sourcePath;

    @Override
    public final void d(final long j, final int i) {
        String msg;
        final String str = this.sourcePath;
        final EditAudioActivity editAudioActivity = this.activity;
        final String str2 = this.newName;
        final AlertDialog alertDialog = this.dialog;
        if (i == 0) {
            new File(str).delete();
            Long duration = editAudioActivity.duration;
            Intrinsics.checkNotNull(duration);
            final long longValue = duration.longValue();
            AudioRecorderUtils audioHelper = editAudioActivity.audioRecorderUtils;
            if (audioHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioRecorderUtils");
                throw null;
            }
            final File file = new File(audioHelper.getFolderPath(str));


            if (file.exists()) {
                String oldName = editAudioActivity.fileName;
                Intrinsics.checkNotNull(oldName);

                File file3 = new File(file, oldName);
                final File file4 = new File(file, str2);
                if (file3.exists()) {
                    file3.renameTo(file4);
                }

                RecordViewModel recordViewModel = (RecordViewModel) editAudioActivity.viewModel.getValue();
                final String filename = str2;
                final String path = file4.toString();
                Intrinsics.checkNotNullExpressionValue(path, "to.toString()");

                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                metadataRetriever.setDataSource(file4.toString());
                String time = metadataRetriever.extractMetadata(9);
                try {
                    metadataRetriever.release();
                } catch (IOException ignored) {
                }
                Intrinsics.checkNotNull(time);
                String formatTime = editAudioActivity.formatTime(Long.parseLong(time));

                Objects.requireNonNull(recordViewModel);
                Intrinsics.checkNotNullParameter(filename, "filename");

                BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveRecordCoroutine(recordViewModel, filename, path, formatTime, longValue, null));
                // The source file was deleted above, so its row goes too.
                BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new records.DeleteRecordCoroutine(recordViewModel, editAudioActivity.recordId, null));

            }
            msg = "File is successfully cut";
        } else {
            // The command overwrites its output (-y), so any other code is a failed cut.
            msg = "Error";
        }

        Toast.makeText(editAudioActivity, msg, 0).show();
        alertDialog.dismiss();
    }

    public CutCompleteCallback(String str, EditAudioActivity editAudioActivity, String str2, ProcessingDialog dialog) {
        this.sourcePath = str;
        this.activity = editAudioActivity;
        this.newName = str2;
        this.dialog = dialog;
    }
}
