package app.audio.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;


import databinding.ActivityEditAudioBinding;
import dialogs.ProcessingDialog;
import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

public final class EditAudioClickListener implements View.OnClickListener {
    public final EditAudioActivity activity;
    public final int kind;

    public EditAudioClickListener(EditAudioActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.kind) {
            case 0:
                EditAudioActivity editAudioActivity = this.activity;
                int i = EditAudioActivity.companionInit;
                Intrinsics.checkNotNullParameter(editAudioActivity, "this$0");
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                editAudioActivity.startActivityForResult(intent, editAudioActivity.sourceRequestCode);
                return;
            case 1:
                EditAudioActivity editAudioActivity2 = this.activity;
                int i2 = EditAudioActivity.companionInit;
                Intrinsics.checkNotNullParameter(editAudioActivity2, "this$0");
                Intent intent2 = new Intent();
                intent2.setType("audio/*");
                intent2.setAction("android.intent.action.GET_CONTENT");
                editAudioActivity2.startActivityForResult(intent2, editAudioActivity2.targetRequestCode);
                return;
            case 2:
                EditAudioActivity editAudioActivity3 = this.activity;
                int i3 = EditAudioActivity.companionInit;
                Intrinsics.checkNotNullParameter(editAudioActivity3, "this$0");
                String str2 = editAudioActivity3.sourcePath;
                if (str2 == null || str2.length() == 0) {
                    str = "Select first audio";
                } else {
                    String str3 = editAudioActivity3.targetPath;
                    if (str3 == null || str3.length() == 0) {
                        str = "Select second audio";
                    } else {

                        String dir = editAudioActivity3.audioRecorderUtils.getParentPath(editAudioActivity3.filePath);
                        String fileName = editAudioActivity3.fileName;
                        Intrinsics.checkNotNull(fileName);
                        String fileNameWithoutExtension = StringsKt.substringBeforeLast(fileName, ".", fileName);

                        ProcessingDialog dialog = new ProcessingDialog(editAudioActivity3);
                        dialog.messageText.setText("Merging Audio");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                        MediaRecorder mediaRecorder = new MediaRecorder();
                        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                        final AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);

                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MergeAudioCoroutine("concat:" + editAudioActivity3.sourcePath + "|" + editAudioActivity3.targetPath, new File(dir, "Merged_" + fileNameWithoutExtension + ".mp3"), dialog, editAudioActivity3, null));
                        return;
                    }
                }
                Toast.makeText(editAudioActivity3, str, 0).show();
                return;
            case 3:
                EditAudioActivity editAudioActivity4 = this.activity;
                int i4 = EditAudioActivity.companionInit;
                Intrinsics.checkNotNullParameter(editAudioActivity4, "this$0");
                editAudioActivity4.onBackPressed();
                return;
            default:
                EditAudioActivity editAudioActivity5 = this.activity;
                int i5 = EditAudioActivity.companionInit;
                Intrinsics.checkNotNullParameter(editAudioActivity5, "this$0");
                MediaPlayer mediaPlayer = editAudioActivity5.mediaPlayer;
                if (mediaPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                Button button;
                int stringResource;
                if (mediaPlayer.isPlaying()) {
                    MediaPlayer mediaPlayer1 = editAudioActivity5.mediaPlayer;
                    if (mediaPlayer1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    mediaPlayer1.pause();
                    ActivityEditAudioBinding binding = editAudioActivity5.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = binding.playButton;
                    stringResource = R.string.play_audio;
                } else {
                    MediaPlayer mediaPlayer1 = editAudioActivity5.mediaPlayer;
                    if (mediaPlayer1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    mediaPlayer1.start();
                    ActivityEditAudioBinding binding = editAudioActivity5.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    button = binding.playButton;
                    stringResource = R.string.pause_audio;
                }
                button.setText(editAudioActivity5.getString(stringResource));
                return;
        }
    }
}
