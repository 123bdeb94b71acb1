/*
 * Room database base class whose one DAO reads and writes audio record rows.
 */
package voicerecorder.audio.sound.recorder.db;

import androidx.room.RoomDatabase;

import dao.AudioRecordDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract AudioRecordDao audioRecordDao();
}
