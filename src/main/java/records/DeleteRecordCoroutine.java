package records;

import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/**
 * Deletes the row with the given id through the view model's repository; launched on IO after
 * the file itself was deleted.
 */
public final class DeleteRecordCoroutine extends z8.h_2 implements d9.p_2 {
    public final RecordViewModel viewModel;
    public final long id;

    public DeleteRecordCoroutine(RecordViewModel viewModel, long id, x8.d_2<? super DeleteRecordCoroutine> continuation) {
        super(2, (x8.d_2) continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final x8.d_2<v8.f_2> j(Object obj, x8.d_2<?> continuation) {
        return (x8.d_2<v8.f_2>) (x8.d_2) new DeleteRecordCoroutine(this.viewModel, this.id, (x8.d_2) continuation);
    }

    @Override
    public Object f(Object obj, Object obj2) {
        DeleteRecordCoroutine coroutine = (DeleteRecordCoroutine) (Object) j(obj, (x8.d_2) obj2);
        v8.f_2 unit = v8.f_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        androidx.appcompat.widget.p_2.e(result);
        this.viewModel.repository.delete(this.id);
        return v8.f_2.a;
    }
}
