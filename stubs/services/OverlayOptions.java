// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package services;

import android.os.Parcel;
import android.os.Parcelable;

public class OverlayOptions implements Parcelable {
    public Integer bitmapId;
    public boolean blurEnabled;
    public float blurAmount;

    public static final Parcelable.Creator<OverlayOptions> CREATOR = new Parcelable.Creator<OverlayOptions>() {
        public OverlayOptions createFromParcel(Parcel in) { return new OverlayOptions(); }
        public OverlayOptions[] newArray(int size) { return new OverlayOptions[size]; }
    };
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel out, int flags) {}
}
