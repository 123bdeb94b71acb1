/*
 * Adapts a RecordModel to SaveRecordCoroutine's constructor, which takes the values one by one.
 * record.id is not passed on, so the inserted row always gets a new id.
 */
package tasks;

import kotlin.coroutines.Continuation;
import model.RecordModel;
import records.SaveRecordCoroutine;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/** Inserts a stopped recording's row: SaveRecordCoroutine with the fields of the RecordModel the main screen built. */
public final class SaveRecordTask extends SaveRecordCoroutine {
    public SaveRecordTask(RecordViewModel viewModel, RecordModel record, Continuation<? super SaveRecordTask> continuation) {
        super(viewModel, record.name, record.path, record.duration, record.date, (Continuation) continuation);
    }
}
