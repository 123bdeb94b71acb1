/*
 * Cuts one audio file between a start and an end time with an FFmpeg stream copy, run as a
 * coroutine body. Launching it calls invokeSuspend, which builds the argument array and passes it
 * to FFmpeg's asynchronous executor, so the coroutine returns at once while the cut runs. When
 * FFmpeg finishes, CutCompleteCallback gets the return code along with the source path, activity,
 * new file name and dialog carried here.
 */
package app.audio.ui;

import com.arthenica.mobileffmpeg.FFmpeg;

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

    // Start and end are typed Object and become text through String.valueOf only when the command
    // is built; for example, a Double 12.5 becomes the argument 12.5.
    public final Object startTime;
    public final Object endTime;
    public final File outputFile;
    public final EditAudioActivity activity;
    public final String fileName;
    public final ProcessingDialog dialog;

    public CutAudioCoroutine(String inputPath, Object startTime, Object endTime, File outputFile, EditAudioActivity activity, String fileName, ProcessingDialog dialog, Continuation<? super CutAudioCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.inputPath = inputPath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.outputFile = outputFile;
        this.activity = activity;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies every captured value into a fresh instance bound to the new completion, so each
        // launch runs with its own continuation.
        return (Continuation<Unit>) (Continuation) new CutAudioCoroutine(this.inputPath, this.startTime, this.endTime, this.outputFile, this.activity, this.fileName, this.dialog, (Continuation) completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Creates a new instance and runs its body at once; the body never suspends, so Unit is
        // returned directly.
        CutAudioCoroutine coroutine = (CutAudioCoroutine) (Object) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, before any FFmpeg work
        // starts.
        ResultKt.throwOnFailure(result);

        // One argument each, so paths with spaces stay whole.
        String[] query = {"-y", "-i", this.inputPath, "-ss", String.valueOf(startTime), "-to", String.valueOf(this.endTime), "-c", "copy", String.valueOf(this.outputFile)};

        // executeAsync returns without waiting, so the processing dialog stays up until the
        // callback dismisses it; fileName goes to the callback as the name for the finished file.
        FFmpeg.executeAsync(query, new CutCompleteCallback(inputPath, activity, fileName, dialog));
        return Unit.INSTANCE;
    }
}
