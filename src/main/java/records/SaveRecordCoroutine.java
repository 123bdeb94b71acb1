/*
 * A suspend lambda that inserts one recording row. Its values are captured in the constructor and
 * copied by create; invoke makes that copy with the caller's completion and runs invokeSuspend on
 * it. invokeSuspend builds a RecordModel and inserts it in one step without suspending. The class
 * is not final, so SaveRecordTask can build it from an existing RecordModel.
 */
package records;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.RecordModel;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/**
 * Inserts a recording's row (name, path, duration text, timestamp)
 * through the view model's repository; launched on IO.
 */
public class SaveRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel viewModel;
    public final String filename;
    public final String filePath;
    public final String duration;
    public final long timestamp;

    public SaveRecordCoroutine(RecordViewModel viewModel, String filename, String filePath, String duration, long timestamp, Continuation<? super SaveRecordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.filename = filename;
        this.filePath = filePath;
        this.duration = duration;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create must pass every captured value on, because invoke runs the copy rather than this
        // instance.
        return (Continuation<Unit>) (Continuation) new SaveRecordCoroutine(this.viewModel, this.filename, this.filePath, this.duration, this.timestamp, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SaveRecordCoroutine coroutine = (SaveRecordCoroutine) (Object) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, so nothing is inserted.
        ResultKt.throwOnFailure(result);
        // The RecordModel constructor order is name, path, date, duration, so timestamp goes
        // third. The id stays zero, so Room generates a new one.
        this.viewModel.repository.insert(new RecordModel(this.filename, this.filePath, this.timestamp, this.duration));
        return Unit.INSTANCE;
    }
}
