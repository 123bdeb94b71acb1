package records;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.RecordModel;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/**
 * Inserts a recording's row (name, path, duration text, timestamp)
 * through the view model's repository; launched on IO.
 */
public class SaveRecordCoroutine extends z8.h_2 implements Function2<Object, Object, Object> {
    public final RecordViewModel viewModel;
    public final String filename;
    public final String filePath;
    public final String duration;
    public final long timestamp;

    public SaveRecordCoroutine(RecordViewModel viewModel, String filename, String filePath, String duration, long timestamp, x8.d_2<? super SaveRecordCoroutine> continuation) {
        super(2, (x8.d_2) continuation);
        this.viewModel = viewModel;
        this.filename = filename;
        this.filePath = filePath;
        this.duration = duration;
        this.timestamp = timestamp;
    }

    @Override
    public final x8.d_2<Unit> j(Object obj, x8.d_2<?> continuation) {
        return (x8.d_2<Unit>) (x8.d_2) new SaveRecordCoroutine(this.viewModel, this.filename, this.filePath, this.duration, this.timestamp, (x8.d_2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SaveRecordCoroutine coroutine = (SaveRecordCoroutine) (Object) j(obj, (x8.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.repository.insert(new RecordModel(this.filename, this.filePath, this.timestamp, this.duration));
        return Unit.INSTANCE;
    }
}
