// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelReader {
    public static int readHeader(Parcel in) { return 0; }
    public static String readString(Parcel in, int header) { return null; }
    public static IBinder readBinder(Parcel in, int header) { return null; }
    public static boolean readBoolean(Parcel in, int header) { return false; }
    public static int readInt(Parcel in, int header) { return 0; }
    public static <T> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) { return null; }
    public static void skipField(Parcel in, int header) {}
    public static void checkEnd(Parcel in, int end) {}
}
