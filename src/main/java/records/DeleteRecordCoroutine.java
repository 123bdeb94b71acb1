package records;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/**
 * Deletes the row with the given id through the view model's repository; launched on IO after
 * the file itself was deleted.
 */
public final class DeleteRecordCoroutine extends z8.h_2 implements Function2<Object, Object, Object> {
    public final RecordViewModel viewModel;
    public final long id;

    public DeleteRecordCoroutine(RecordViewModel viewModel, long id, x8.d_2<? super DeleteRecordCoroutine> continuation) {
        super(2, (x8.d_2) continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final x8.d_2<Unit> j(Object obj, x8.d_2<?> continuation) {
        return (x8.d_2<Unit>) (x8.d_2) new DeleteRecordCoroutine(this.viewModel, this.id, (x8.d_2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        DeleteRecordCoroutine coroutine = (DeleteRecordCoroutine) (Object) j(obj, (x8.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.repository.delete(this.id);
        return Unit.INSTANCE;
    }
}
