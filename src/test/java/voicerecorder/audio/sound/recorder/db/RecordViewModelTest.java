/*
 * Runs the record view model against a real Room database. Rows are inserted, listed, renamed,
 * searched and deleted, and each change is checked through the LiveData the view model returns.
 */
package voicerecorder.audio.sound.recorder.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Predicate;

import model.RecordModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.RecordRepository;
import testutil.TestSupport;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

@RunWith(RobolectricTestRunner.class)
public class RecordViewModelTest {
    /** Observes the LiveData until its value passes the check. */
    static List<RecordModel> await(LiveData<List<RecordModel>> data, Predicate<List<RecordModel>> check) {
        // Room's LiveData only queries while it has an active observer, so an empty observer is
        // attached here; it is never removed.
        data.observeForever(list -> { });
        TestSupport.await(() -> data.getValue() != null && check.test(data.getValue()));
        return data.getValue();
    }

    @Test
    public void savesListsUpdatesSearchesAndDeletesThroughTheViewModel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, "audioRecords").build();
        RecordViewModel viewModel = new RecordViewModel(new RecordRepository(database.audioRecordDao()));

        // Room rejects database work on the main thread by default, so the inserts run on a
        // separate thread that is joined before anything is read.
        Thread writer = new Thread(() -> {
            viewModel.repository.insert(new RecordModel("first.wav", "/r/first.wav", 1000L, "00:00:05"));
            viewModel.repository.insert(new RecordModel("second.wav", "/r/second.wav", 2000L, "00:00:07"));
        });
        writer.start();
        writer.join();

        List<RecordModel> all = await(viewModel.getAllRecords(), list -> list.size() == 2);
        // The list comes back with the later date first: second.wav (2000) at index 0 and
        // first.wav (1000) at index 1, whose id is kept for the later steps.
        assertEquals("second.wav", all.get(0).name);
        assertEquals("00:00:05", all.get(1).duration);
        long firstId = all.get(1).id;

        viewModel.updateRecord("renamed.mp3", "/r/renamed.mp3", firstId);
        all = await(viewModel.getAllRecords(), list -> list.stream().anyMatch(r -> r.name.equals("renamed.mp3")));
        assertEquals("/r/renamed.mp3", all.get(1).path);
        // The rename changes the name and path only; the date stays 1000.
        assertEquals(1000L, all.get(1).date);

        // Only renamed.mp3 contains "ren", so the search yields exactly one row, the renamed one.
        List<RecordModel> found = await(viewModel.search("ren"), list -> list.size() == 1);
        assertEquals(firstId, found.get(0).id);

        Thread deleter = new Thread(() -> viewModel.repository.delete(firstId));
        deleter.start();
        deleter.join();
        all = await(viewModel.getAllRecords(), list -> list.size() == 1);
        assertEquals("second.wav", all.get(0).name);
        database.close();
    }
}
