package app.audio.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import dialogs.ProcessingDialog;
import java.io.File;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

@DebugMetadata(c = "voicerecorder.audio.sound.recorder.ui.EditAudioActivity$cutAudioFile$1", f = "EditAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class CutAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String inputPath;

    public final Object startTime;
    public final Object endTime;
    public final File outputFile;
    public final EditAudioActivity activity;
    public final String fileName;
    public final ProcessingDialog dialog;

    public CutAudioCoroutine(String str, Object obj, Object obj2, File file, EditAudioActivity editAudioActivity, String str2, ProcessingDialog processingDialog, Continuation<? super CutAudioCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.inputPath = str;
        this.startTime = obj;
        this.endTime = obj2;
        this.outputFile = file;
        this.activity = editAudioActivity;
        this.fileName = str2;
        this.dialog = processingDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CutAudioCoroutine(this.inputPath, this.startTime, this.endTime, this.outputFile, this.activity, this.fileName, this.dialog, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CutAudioCoroutine coroutine = (CutAudioCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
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
