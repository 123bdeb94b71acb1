// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads.overlay;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class AdLauncherIntentInfo implements Parcelable {
    public boolean useOverlayContext;
    public Bundle intentExtras;

    public static final Parcelable.Creator<AdLauncherIntentInfo> CREATOR = new Parcelable.Creator<AdLauncherIntentInfo>() {
        public AdLauncherIntentInfo createFromParcel(Parcel in) { return new AdLauncherIntentInfo(); }
        public AdLauncherIntentInfo[] newArray(int size) { return new AdLauncherIntentInfo[size]; }
    };
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel out, int flags) {}
}
