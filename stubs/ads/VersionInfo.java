// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionInfo implements Parcelable {
    public boolean useClientJar;
    public String sdkVersion;

    public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {
        public VersionInfo createFromParcel(Parcel in) { return new VersionInfo(); }
        public VersionInfo[] newArray(int size) { return new VersionInfo[size]; }
    };
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel out, int flags) {}
}
