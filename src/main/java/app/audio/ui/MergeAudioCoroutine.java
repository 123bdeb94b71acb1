package app.audio.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.data.support.MultiCallback;
import dialogs.ProcessingDialog;
import java.io.File;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

@z8.e_2(c = "voicerecorder.audio.sound.recorder.ui.EditAudioActivity$mergeAudio$1", f = "EditAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class MergeAudioCoroutine extends z8.h_2 implements Function2<Object, Object, Object> {

    public final String mergeCommand;
    public final File outputFile;
    public final ProcessingDialog dialog;
    public final EditAudioActivity activity;

    public MergeAudioCoroutine(String str, File file, ProcessingDialog processingDialog, EditAudioActivity editAudioActivity, x8.d_2<? super MergeAudioCoroutine> continuation) {
        super(2, (x8.d_2) continuation);
        this.mergeCommand = str;
        this.outputFile = file;
        this.dialog = processingDialog;
        this.activity = editAudioActivity;
    }

    @Override
    public final x8.d_2<Unit> j(Object obj, x8.d_2<?> continuation) {
        return (x8.d_2<Unit>) (x8.d_2) new MergeAudioCoroutine(this.mergeCommand, this.outputFile, this.dialog, this.activity, (x8.d_2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        l9.b0_2 scope = (l9.b0_2) obj;
        x8.d_2 continuation = (x8.d_2) obj2;
        MergeAudioCoroutine coroutine = new MergeAudioCoroutine(this.mergeCommand, this.outputFile, this.dialog, this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        String[] command = {"-y", "-i", this.mergeCommand, "-c", "copy", String.valueOf(this.outputFile)};

        g2.c_2.a(command, new MultiCallback(this.dialog, this.activity));
        return Unit.INSTANCE;
    }
}
