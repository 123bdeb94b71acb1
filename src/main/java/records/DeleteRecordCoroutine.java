/*
 * A suspend lambda, written out by hand, that deletes one row by id. The coroutine machinery calls
 * create to copy it with a new continuation, then invoke, which runs invokeSuspend on that copy.
 * invokeSuspend calls the repository in one step with no suspension point, so it finishes in a
 * single resumption.
 */
package records;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/**
 * Deletes the row with the given id through the view model's repository; launched on IO after
 * the file itself was deleted.
 */
public final class DeleteRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordViewModel viewModel;
    public final long id;

    public DeleteRecordCoroutine(RecordViewModel viewModel, long id, Continuation<? super DeleteRecordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy keeps viewModel and id; the value argument plays no part.
        return (Continuation<Unit>) (Continuation) new DeleteRecordCoroutine(this.viewModel, this.id, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        DeleteRecordCoroutine coroutine = (DeleteRecordCoroutine) (Object) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The delete has already run when this call returns, and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it is rethrown here, before the database is
        // touched.
        ResultKt.throwOnFailure(result);
        // This runs on whichever thread resumed the coroutine, and the repository's writes need a
        // thread other than main.
        this.viewModel.repository.delete(this.id);
        return Unit.INSTANCE;
    }
}
