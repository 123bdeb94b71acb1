package tasks;

import model.RecordModel;
import records.SaveRecordCoroutine;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/** Inserts a stopped recording's row: SaveRecordCoroutine with the fields of the RecordModel the main screen built. */
public final class SaveRecordTask extends SaveRecordCoroutine {
    public SaveRecordTask(RecordViewModel viewModel, RecordModel record, x8.d_2<? super SaveRecordTask> continuation) {
        super(viewModel, record.name, record.path, record.duration, record.date, (x8.d_2) continuation);
    }
}
