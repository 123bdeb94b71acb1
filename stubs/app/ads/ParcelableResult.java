// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ResultCreator();
    public final String value;
    public final Bundle extras;

    public ParcelableResult(String value, Bundle extras) { this.value = value; this.extras = extras; }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel out, int flags) {}
}
