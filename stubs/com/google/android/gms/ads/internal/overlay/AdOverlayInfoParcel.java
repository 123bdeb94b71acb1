// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package com.google.android.gms.ads.internal.overlay;

import ads.VersionInfo;
import ads.overlay.AdLauncherIntentInfo;
import ads.overlay.OverlayInfoCreator;
import ads.overlay.OverlayListener;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.ads.AdWebView;
import services.OverlayOptions;

public class AdOverlayInfoParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new OverlayInfoCreator();
    public final AdLauncherIntentInfo n;
    public ClickHandler o;
    public OverlayListener p;
    public AdWebView q;
    public final IBinder v;
    public final int x;
    public final VersionInfo z;
    public final OverlayOptions B;

    public AdOverlayInfoParcel(AdLauncherIntentInfo launchInfo, IBinder clickHandler, IBinder overlayListener,
            IBinder contextProvider, IBinder eventListener, String baseUrl, boolean customClose, String html,
            IBinder launchListener, int orientation, int overlayType, String url, VersionInfo versionInfo,
            String debugSignals, OverlayOptions options, IBinder metadataListener, String debugMessage,
            IBinder reporter, IBinder tracker, IBinder monitor, IBinder callback, String requestId) {
        n = launchInfo;
        v = launchListener;
        x = overlayType;
        z = versionInfo;
        B = options;
    }

    public int describeContents() { return 0; }
    /**
     * This writes nothing, unlike the real class, which writes all its fields to the parcel.
     */
    public void writeToParcel(Parcel out, int flags) {}

    public interface ClickHandler {
        void handleClick();
    }
}
