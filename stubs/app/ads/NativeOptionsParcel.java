// Stand-in for the Mobile Ads native-ad options parcel (constructor only).
package app.ads;

public class NativeOptionsParcel {
    public NativeOptionsParcel(int version, boolean returnUrlsOnly, int imageOrientation, boolean multipleImages, int adChoicesPlacement,
            VideoOptionsParcel videoOptions, boolean customMuteEnabled, int mediaAspectRatio) {}
}
