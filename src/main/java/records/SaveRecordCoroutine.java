package records;

import model.RecordModel;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/**
 * Inserts a recording's row (name, path, duration text, timestamp)
 * through the view model's repository; launched on IO.
 */
public class SaveRecordCoroutine extends z8.h_2 implements d9.p_2 {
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
    public final x8.d_2<v8.f_2> j(Object obj, x8.d_2<?> continuation) {
        return (x8.d_2<v8.f_2>) (x8.d_2) new SaveRecordCoroutine(this.viewModel, this.filename, this.filePath, this.duration, this.timestamp, (x8.d_2) continuation);
    }

    @Override
    public Object f(Object obj, Object obj2) {
        SaveRecordCoroutine coroutine = (SaveRecordCoroutine) (Object) j(obj, (x8.d_2) obj2);
        v8.f_2 unit = v8.f_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        androidx.appcompat.widget.p_2.e(result);
        this.viewModel.repository.insert(new RecordModel(this.filename, this.filePath, this.timestamp, this.duration));
        return v8.f_2.a;
    }
}
