package app.audio.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import dialogs.ProcessingDialog;
import java.io.File;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

@z8.e_2(c = "voicerecorder.audio.sound.recorder.ui.EditAudioActivity$cutAudioFile$1", f = "EditAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class CutAudioCoroutine extends z8.h_2 implements Function2<Object, Object, Object> {
    public final String inputPath;

    public final Object startTime;
    public final Object endTime;
    public final File outputFile;
    public final EditAudioActivity activity;
    public final String fileName;
    public final ProcessingDialog dialog;

    public CutAudioCoroutine(String str, Object obj, Object obj2, File file, EditAudioActivity editAudioActivity, String str2, ProcessingDialog processingDialog, x8.d_2<? super CutAudioCoroutine> continuation) {
        super(2, (x8.d_2) continuation);
        this.inputPath = str;
        this.startTime = obj;
        this.endTime = obj2;
        this.outputFile = file;
        this.activity = editAudioActivity;
        this.fileName = str2;
        this.dialog = processingDialog;
    }

    @Override
    public final x8.d_2<Unit> j(Object obj, x8.d_2<?> continuation) {
        return (x8.d_2<Unit>) (x8.d_2) new CutAudioCoroutine(this.inputPath, this.startTime, this.endTime, this.outputFile, this.activity, this.fileName, this.dialog, (x8.d_2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CutAudioCoroutine coroutine = (CutAudioCoroutine) (Object) j((l9.b0_2) obj, (x8.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);

        // One argument each, so paths with spaces stay whole.
        String[] query = {"-y", "-i", this.inputPath, "-ss", String.valueOf(startTime), "-to", String.valueOf(this.endTime), "-c", "copy", String.valueOf(this.outputFile)};

        final String str = inputPath;
        final EditAudioActivity editAudioActivity = activity;

        final String str2 = fileName;
        final ProcessingDialog dialog = this.dialog;
        g2.c_2.a(query, new CutCompleteCallback(str, editAudioActivity, str2, dialog));
        return Unit.INSTANCE;
    }
}
