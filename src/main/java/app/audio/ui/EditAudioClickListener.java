/*
 * One click listener shared by several edit-screen buttons, with kind choosing the action. Kinds 0
 * and 1 open the system audio picker for the first and second track, 2 merges the two chosen
 * tracks, 3 goes back, and any other value toggles play and pause. The merge path checks that both
 * paths are set, shows a processing dialog and launches MergeAudioCoroutine on the IO dispatcher
 * in the global scope. The dialog stays open after onClick returns and is handed on with the
 * merge.
 */
package app.audio.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;


import databinding.ActivityEditAudioBinding;
import dialogs.ProcessingDialog;
import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

public final class EditAudioClickListener implements View.OnClickListener {
    public final EditAudioActivity activity;
    /**
     * Selects the branch in onClick; every value above 3 falls to the play/pause toggle, for
     * example the 4 passed by MediaPreparedListener.
     */
    public final int kind;

    public EditAudioClickListener(EditAudioActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String message;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent sourceIntent = new Intent();
                sourceIntent.setType("audio/*");
                sourceIntent.setAction(Intent.ACTION_GET_CONTENT);
                // Uses sourceRequestCode so this pick can be told apart from the kind 1 pick,
                // which uses targetRequestCode.
                activity.startActivityForResult(sourceIntent, activity.sourceRequestCode);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent targetIntent = new Intent();
                targetIntent.setType("audio/*");
                targetIntent.setAction(Intent.ACTION_GET_CONTENT);
                activity.startActivityForResult(targetIntent, activity.targetRequestCode);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String sourcePath = activity.sourcePath;
                // A null or empty first path stops the merge with a toast; the second path is
                // checked only after the first passes.
                if (sourcePath == null || sourcePath.length() == 0) {
                    message = "Select first audio";
                } else {
                    String targetPath = activity.targetPath;
                    if (targetPath == null || targetPath.length() == 0) {
                        message = "Select second audio";
                    } else {

                        // The merged file goes in the parent folder of filePath, named from
                        // fileName without its last extension. For example, "memo.m4a" gives
                        // "Merged_memo.mp3", and a name with no dot is used whole.
                        String dir = activity.audioRecorderUtils.getParentPath(activity.filePath);
                        String fileName = activity.fileName;
                        Intrinsics.checkNotNull(fileName);
                        String fileNameWithoutExtension = StringsKt.substringBeforeLast(fileName, ".", fileName);

                        ProcessingDialog dialog = new ProcessingDialog(activity);
                        dialog.messageText.setText("Merging Audio");
                        // The user cannot dismiss the dialog by touch or back, so it stays until
                        // code holding it closes it.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();

                        // The input uses FFmpeg's concat protocol with the two paths joined by a
                        // pipe, e.g. concat:/a.mp3|/b.mp3. GlobalScope ties the job to no activity
                        // lifecycle.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MergeAudioCoroutine("concat:" + activity.sourcePath + "|" + activity.targetPath, new File(dir, "Merged_" + fileNameWithoutExtension + ".mp3"), dialog, activity, null));
                        return;
                    }
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                // mediaPlayer and binding are re-read before each use; if either is still unset,
                // an uninitialised-property exception is thrown rather than a
                // NullPointerException.
                if (mediaPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                Button button;
                int stringResource;
                // The button label shows the next action: pausing sets it to the play string, and
                // starting sets it to the pause string.
                if (mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer1 = activity.mediaPlayer;
                    if (mediaPlayer1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    mediaPlayer1.pause();
                    ActivityEditAudioBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = binding.playButton;
                    stringResource = R.string.play_audio;
                } else {
                    MediaPlayer mediaPlayer1 = activity.mediaPlayer;
                    if (mediaPlayer1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    mediaPlayer1.start();
                    ActivityEditAudioBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = binding.playButton;
                    stringResource = R.string.pause_audio;
                }
                button.setText(activity.getString(stringResource));
                return;
        }
    }
}
