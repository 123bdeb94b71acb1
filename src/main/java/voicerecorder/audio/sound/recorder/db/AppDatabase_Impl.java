/*
 * Room database implementation for one table, audioRecords. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, validates and opens the schema, and hands it to the
 * configured SQLite open helper factory. Once the database is open, the delegate stores it and
 * starts the invalidation tracker, which watches only audioRecords. audioRecordDao lazily builds
 * one DAO bound to this database, and clearAllTables empties the table and then compacts the file.
 */
package voicerecorder.audio.sound.recorder.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AudioRecordDao;
import dao.AudioRecordDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written once, under the lock in audioRecordDao; volatile so that the unlocked first read on
     * another thread sees a fully built DAO.
     */
    public volatile AudioRecordDao _audioRecordDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The two strings passed after the delegate are
        // the identity hashes that RoomOpenHelper checks against room_master_table when it opens
        // the file.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is AUTOINCREMENT, so SQLite never reuses an id, even after rows are deleted;
                // every other column is NOT NULL too.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `audioRecords` (`filename` TEXT NOT NULL, `filePath` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same string is passed to RoomOpenHelper below, and a mismatch with the
                // stored row on a later open means the schema changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6846dbc70e15091ccfd67230004f48d2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `audioRecords`");
                // Registered callbacks are only checked to be non-null here and in onCreate; none
                // of their methods is called.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker is set up before the
                // callbacks run, so a callback that queries or observes gets a working instance.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of audioRecords: all five columns non-null, id the
                // only primary key column (position 1, the others 0), no foreign keys and no
                // indices.
                final HashMap<String, TableInfo.Column> _columnsAudioRecords = new HashMap<String, TableInfo.Column>(5);
                _columnsAudioRecords.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioRecords.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioRecords.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioRecords.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAudioRecords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAudioRecords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAudioRecords = new TableInfo("audioRecords", _columnsAudioRecords, _foreignKeysAudioRecords, _indicesAudioRecords);
                final TableInfo _existingAudioRecords = TableInfo.read(_db, "audioRecords");
                // Any difference fails validation, including an extra index or column on disk; the
                // message prints both shapes so the mismatch can be read off.
                if (!_infoAudioRecords.equals(_existingAudioRecords)) {
                    return new RoomOpenHelper.ValidationResult(false, "audioRecords(voicerecorder.audio.sound.recorder.model.RecordModel).\n"
                            + " Expected:\n" + _infoAudioRecords + "\n"
                            + " Found:\n" + _existingAudioRecords);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6846dbc70e15091ccfd67230004f48d2", "aa2942e8c65d133aa8ad676d018fd843");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null name is allowed and gives an in-memory database; a null context is not.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only audioRecords is observed; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "audioRecords");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE keeps the AUTOINCREMENT counter, so new rows continue from the last id used
            // rather than restarting at 1.
            _db.execSQL("DELETE FROM `audioRecords`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so that a failed delete is rolled back rather than
            // left open. The checkpoint then flushes the WAL before VACUUM, which SQLite allows
            // only outside a transaction, hence the inTransaction check.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, so its list is empty.
        _typeConvertersMap.put(AudioRecordDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public AudioRecordDao audioRecordDao() {
        // Double-checked locking: the common path reads the volatile field without locking. Only
        // early calls synchronize, and the second null check stops two threads from each building
        // a DAO.
        if (_audioRecordDao != null) {
            return _audioRecordDao;
        } else {
            synchronized(this) {
                if(_audioRecordDao == null) {
                    _audioRecordDao = new AudioRecordDao_Impl(this);
                }
                return _audioRecordDao;
            }
        }
    }
}
