/*
 * Each write runs one statement inside a transaction: the insert goes through an
 * EntityInsertionAdapter, while update and delete reuse a shared compiled statement via acquire
 * and release. Both reads go through query, which ties a LiveData to the invalidation tracker for
 * audioRecords, so observers get a fresh list after committed writes. RecordModel's name, path and
 * date map to columns filename, filePath and timestamp.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import model.RecordModel;

/**
 * Implementation of AudioRecordDao in the form Room generates; every value is bound as a parameter.
 */
public final class AudioRecordDao_Impl implements AudioRecordDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RecordModel> __insertionAdapterOfRecordModel;
    private final SharedSQLiteStatement __preparedStmtOfUpdate;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public AudioRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecordModel = new EntityInsertionAdapter<RecordModel>(__db) {
            @Override
            public String createQuery() {
                // nullif binds an id of 0 as NULL so SQLite picks the row id; a nonzero id is
                // inserted as given, and OR ABORT fails the insert if it clashes.
                return "INSERT OR ABORT INTO `audioRecords` (`filename`,`filePath`,`timestamp`,`duration`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecordModel value) {
                stmt.bindString(1, value.name);
                stmt.bindString(2, value.path);
                stmt.bindLong(3, value.date);
                stmt.bindString(4, value.duration);
                stmt.bindLong(5, value.id);
            }
        };
        // One compiled statement per SQL string, reused across calls; every acquire must be
        // matched by release, which execute does in finally.
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE audioRecords SET filename = ?, filePath = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM audioRecords WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(RecordModel record) {
        // Fails fast when called under a suspending Room transaction's context away from that
        // transaction's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfRecordModel.insertAndReturnId(record);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(String filename, String filePath, long id) {
        SupportSQLiteStatement stmt = __preparedStmtOfUpdate.acquire();
        stmt.bindString(1, filename);
        stmt.bindString(2, filePath);
        stmt.bindLong(3, id);
        execute(__preparedStmtOfUpdate, stmt);
    }

    @Override
    public void delete(long id) {
        SupportSQLiteStatement stmt = __preparedStmtOfDelete.acquire();
        stmt.bindLong(1, id);
        execute(__preparedStmtOfDelete, stmt);
    }

    private void execute(SharedSQLiteStatement shared, SupportSQLiteStatement stmt) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // release runs even on failure, so the shared statement is always returned for reuse.
            shared.release(stmt);
        }
    }

    @Override
    public LiveData<List<RecordModel>> getAll() {
        // No bind arguments; rows come newest first, e.g. timestamps 100, 300, 200 return as 300,
        // 200, 100.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM audioRecords ORDER BY timestamp DESC", 0));
    }

    @Override
    public LiveData<List<RecordModel>> search(String query) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM audioRecords WHERE filename LIKE '%' || ? || '%' ORDER BY timestamp DESC", 1);
        // Bound as a parameter inside the pattern, so quotes stay literal while % or _ still act
        // as wildcards; SQLite LIKE ignores ASCII case by default.
        statement.bindString(1, query);
        return query(statement);
    }

    private LiveData<List<RecordModel>> query(RoomSQLiteQuery statement) {
        // false means no transaction around the read; the callable re-runs on each invalidation of
        // audioRecords while the LiveData is active.
        return __db.getInvalidationTracker().createLiveData(new String[]{"audioRecords"}, false, () -> {
            try (Cursor cursor = DBUtil.query(__db, statement, false, null)) {
                // Indexes are found by column name, so table column order doesn't matter; a
                // missing column throws.
                int name = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                int path = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                int date = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                int duration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                List<RecordModel> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    RecordModel record = new RecordModel(cursor.getString(name), cursor.getString(path), cursor.getLong(date), cursor.getString(duration));
                    // id is set after construction because the constructor takes only the four
                    // other columns.
                    record.id = cursor.getLong(id);
                    result.add(record);
                }
                return result;
            }
        });
    }
}
