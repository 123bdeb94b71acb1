// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;
import wrapper.ObjectHandle;

public class ParcelHelper {
    public static ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public static void writeBinder(Parcel out, ObjectHandle handle) { out.writeStrongBinder(handle == null ? null : handle.asBinder()); }
    public static void writeParcelable(Parcel out, Parcelable value) { out.writeParcelable(value, 0); }
}
