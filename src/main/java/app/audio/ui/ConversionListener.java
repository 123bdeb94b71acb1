package app.audio.ui;

import android.widget.Toast;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;
import voicerecorder.audio.sound.recorder.ui.MainActivity;

/**
 * Handles the end of a format conversion. Code 0 points the record at the new file and deletes the
 * source. Any other code (ffmpeg's exit code on failure) shows an error.
 */
public final class ConversionListener implements ExecuteCallback {

    public final MainActivity activity;
    public final String fileName;
    public final File file;
    public final long recordId;
    public final String sourcePath;

    @Override
    public final void apply(final long executionId, final int returnCode) {
        final String text;
        switch (returnCode) {
            case 0:
                text = "File is successfully converted";
                final RecordViewModel viewModel = activity.getViewModel();
                final String path = file.toString();
                Intrinsics.checkNotNullExpressionValue(path, "to.toString()");
                // The record is updated before the source is deleted, so it never points at a file
                // this method removed.
                viewModel.updateRecord(fileName, path, recordId); // update the record with the new output format
                final File sourceFile = new File(sourcePath);
                sourceFile.delete();
                break;
            default:
                text = "Error";
                break;
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public ConversionListener(MainActivity activity, String fileName, File file, long recordId, String sourcePath) {
        this.activity = activity;
        this.fileName = fileName;
        this.file = file;
        this.recordId = recordId;
        this.sourcePath = sourcePath;
    }
}
