/*
 * A recording that Room stores as a row and that screens pass to each other as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order (name, path, date, duration, id). The
 * constructor takes the first four, and id is set after it, so the id survives the trip.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recording: a row of the audioRecords table, and the Parcelable passed to the player and
 * the edit screen as "file_value".
 */
@Entity(tableName = "audioRecords")
public class RecordModel implements Parcelable {
    @ColumnInfo(name = "filename")
    public String name;
    @ColumnInfo(name = "filePath")
    public String path;
    @ColumnInfo(name = "timestamp")
    public long date;
    /**
     * Without a ColumnInfo name, Room names this column after the field.
     */
    public String duration;
    /**
     * Room treats zero as unset on insert and generates the id; TestSupport.save copies the
     * generated id back.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public RecordModel(String name, String path, long date, String duration) {
        this.name = name;
        this.path = path;
        this.date = date;
        this.duration = duration;
    }

    public static final Creator<RecordModel> CREATOR = new Creator<RecordModel>() {
        @Override
        public RecordModel createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads match the written order of
            // name, path, date and duration.
            RecordModel record = new RecordModel(in.readString(), in.readString(), in.readLong(), in.readString());
            // The id is written last, so it is read last.
            record.id = in.readLong();
            return record;
        }

        @Override
        public RecordModel[] newArray(int size) {
            return new RecordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(path);
        out.writeLong(date);
        out.writeString(duration);
        out.writeLong(id);
    }
}
