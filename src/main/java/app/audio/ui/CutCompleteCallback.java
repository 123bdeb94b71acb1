/*
 * Finishes a cut once FFmpeg reports its return code. On success it deletes the source and renames
 * the activity's current file in the source's folder to the new name. It then reads the new file's
 * duration and launches two view-model coroutines on the IO dispatcher: one saves a record for the
 * new file and one deletes the edited record. Either way it shows a toast and dismisses the
 * processing dialog, which the caller left showing while FFmpeg ran.
 */
package app.audio.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import android.media.MediaMetadataRetriever;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

import dialogs.ProcessingDialog;
import records.SaveRecordCoroutine;
import recording.AudioRecorderUtils;

public final class CutCompleteCallback implements ExecuteCallback {
    public final EditAudioActivity activity;
    public final ProcessingDialog dialog;
    public final String newName;
    public final String sourcePath;

    @Override
    public final void apply(final long executionId, final int returnCode) {
        String msg;
        if (returnCode == 0) {
            // The delete result is ignored, so a source that cannot be removed still leads to the
            // rename and the record updates below.
            new File(sourcePath).delete();
            Long date = activity.recordDate;
            // recordDate must already be set on the activity; a null throws here, after the source
            // has already been deleted.
            Intrinsics.checkNotNull(date);
            final long timestamp = date.longValue();
            AudioRecorderUtils audioHelper = activity.audioRecorderUtils;
            // Reading audioRecorderUtils before the activity sets it throws an
            // uninitialised-property exception instead of yielding null.
            if (audioHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioRecorderUtils");
                throw null;
            }
            // The folder is the parent of the source path, so the renamed file stays next to the
            // original.
            final File folder = new File(audioHelper.getParentPath(sourcePath));


            // If the folder is missing, no rename or record change happens, but the success toast
            // still shows.
            if (folder.exists()) {
                String oldName = activity.fileName;
                Intrinsics.checkNotNull(oldName);

                File oldFile = new File(folder, oldName);
                final File newFile = new File(folder, newName);
                // The result of renameTo is not checked; when oldFile is absent, the records are
                // still written to point at newFile.
                if (oldFile.exists()) {
                    oldFile.renameTo(newFile);
                }

                RecordViewModel recordViewModel = (RecordViewModel) activity.viewModel.getValue();
                final String filename = newName;
                final String path = newFile.toString();
                Intrinsics.checkNotNullExpressionValue(path, "to.toString()");

                // The duration is read from the renamed file, and the retriever is released right
                // after that single read, before parsing.
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                metadataRetriever.setDataSource(newFile.toString());
                String durationMs = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                try {
                    metadataRetriever.release();
                } catch (IOException ignored) {
                }
                // extractMetadata yields null when no duration can be read, which throws here
                // after the rename. Otherwise the millisecond text, such as "65000", is parsed and
                // formatted.
                Intrinsics.checkNotNull(durationMs);
                String formattedDuration = activity.formatTime(Long.parseLong(durationMs));

                Objects.requireNonNull(recordViewModel);
                Intrinsics.checkNotNullParameter(filename, "filename");

                // Both coroutines run independently in the view model's scope on the IO
                // dispatcher, so the save and the delete of activity.recordId may finish in either
                // order.
                BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveRecordCoroutine(recordViewModel, filename, path, formattedDuration, timestamp, null));
                // The source file was deleted above, so its row goes too.
                BuildersKt.launch(ViewModelKt.getViewModelScope(recordViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new records.DeleteRecordCoroutine(recordViewModel, activity.recordId, null));

            }
            msg = "File is successfully cut";
        } else {
            // The command overwrites its output (-y), so any other code is a failed cut.
            msg = "Error";
        }

        // The toast and dismissal run on both branches, so the dialog shown before the cut always
        // closes.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    public CutCompleteCallback(String sourcePath, EditAudioActivity activity, String newName, ProcessingDialog dialog) {
        this.sourcePath = sourcePath;
        this.activity = activity;
        this.newName = newName;
        this.dialog = dialog;
    }
}
