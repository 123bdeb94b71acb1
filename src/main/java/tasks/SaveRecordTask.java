package tasks;

import model.RecordModel;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/**
 * Inserts a new recording's row through the view model's repository; launched on IO when a
 * recording stops.
 */
public final class SaveRecordTask extends z8.h_2 implements d9.p_2 {
    public final RecordViewModel viewModel;
    public final RecordModel record;

    public SaveRecordTask(RecordViewModel viewModel, RecordModel record, x8.d_2<? super SaveRecordTask> continuation) {
        super(2, (x8.d_2) continuation);
        this.viewModel = viewModel;
        this.record = record;
    }

    @Override
    public final x8.d_2<v8.f_2> j(Object obj, x8.d_2<?> continuation) {
        return (x8.d_2<v8.f_2>) (x8.d_2) new SaveRecordTask(this.viewModel, this.record, (x8.d_2) continuation);
    }

    @Override
    public Object f(Object obj, Object obj2) {
        SaveRecordTask task = (SaveRecordTask) (Object) j(obj, (x8.d_2) obj2);
        v8.f_2 unit = v8.f_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        androidx.appcompat.widget.p_2.e(result);
        this.viewModel.repository.insert(this.record);
        return v8.f_2.a;
    }
}
