/*
 * Room contract for the audioRecords table, implemented by AudioRecordDao_Impl. Writes run
 * synchronously on the caller's thread, while both list reads return LiveData that refresh after
 * the table changes.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.RecordModel;

@Dao
public interface AudioRecordDao {
    @Insert
    long insert(RecordModel record);

    @Query("UPDATE audioRecords SET filename = :filename, filePath = :filePath WHERE id = :id")
    void update(String filename, String filePath, long id);

    @Query("DELETE FROM audioRecords WHERE id = :id")
    void delete(long id);

    @Query("SELECT * FROM audioRecords ORDER BY timestamp DESC")
    LiveData<List<RecordModel>> getAll();

    /**
     * e.g. "memo" matches "old memo 2"; an empty query matches every row.
     */
    @Query("SELECT * FROM audioRecords WHERE filename LIKE '%' || :query || '%' ORDER BY timestamp DESC")
    LiveData<List<RecordModel>> search(String query);
}
