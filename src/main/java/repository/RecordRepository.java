/*
 * Passes calls from the view model straight through to the DAO. allRecords is fetched once, in the
 * constructor, and shared by every caller, while each search call returns the DAO's LiveData for
 * that query. insert, update and delete call the DAO directly, so the caller chooses the thread.
 */
package repository;

import androidx.lifecycle.LiveData;

import java.util.List;

import dao.AudioRecordDao;
import model.RecordModel;

/** The recordings table behind the view model; writes must run off the main thread. */
public final class RecordRepository {
    public final AudioRecordDao dao;
    public final LiveData<List<RecordModel>> allRecords;

    public RecordRepository(AudioRecordDao dao) {
        this.dao = dao;
        this.allRecords = dao.getAll();
    }

    public long insert(RecordModel record) {
        // Returns the row id that the DAO reports for the new row.
        return dao.insert(record);
    }

    public void update(String filename, String filePath, long id) {
        dao.update(filename, filePath, id);
    }

    public void delete(long id) {
        dao.delete(id);
    }

    public LiveData<List<RecordModel>> search(String query) {
        return dao.search(query);
    }
}
