/*
 * Coroutine body that has FFmpeg join the audio named by one input string into a single output
 * file by stream copy. invokeSuspend only builds the argument list and starts FFmpeg
 * asynchronously, so the coroutine completes at once. The processing dialog and activity go to
 * MultiCallback, which receives FFmpeg's result.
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
import app.data.support.MultiCallback;
import dialogs.ProcessingDialog;
import java.io.File;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

@DebugMetadata(c = "voicerecorder.audio.sound.recorder.ui.EditAudioActivity$mergeAudio$1", f = "EditAudioActivity.kt", l = {}, m = "invokeSuspend")
public final class MergeAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Used verbatim as the single -i input, for example a concat: string built from two paths, so
    // it must already be in a form FFmpeg can read.
    public final String mergeCommand;
    public final File outputFile;
    public final ProcessingDialog dialog;
    public final EditAudioActivity activity;

    public MergeAudioCoroutine(String mergeCommand, File outputFile, ProcessingDialog dialog, EditAudioActivity activity, Continuation<? super MergeAudioCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.mergeCommand = mergeCommand;
        this.outputFile = outputFile;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MergeAudioCoroutine(this.mergeCommand, this.outputFile, this.dialog, this.activity, (Continuation) completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Builds the new instance directly rather than through create, with the same captured
        // values, then runs the body once; the body never suspends.
        MergeAudioCoroutine coroutine = new MergeAudioCoroutine(this.mergeCommand, this.outputFile, this.dialog, this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // -y lets FFmpeg replace an existing file of the same name, and -c copy writes the streams
        // without re-encoding.
        String[] command = {"-y", "-i", this.mergeCommand, "-c", "copy", String.valueOf(this.outputFile)};

        FFmpeg.executeAsync(command, new MultiCallback(this.dialog, this.activity));
        return Unit.INSTANCE;
    }
}
