// Stand-in for the Mobile Ads video options parcel (constructor only).
package app.ads;

import adsdk.VideoSettings;

public class VideoOptionsParcel {
    public VideoOptionsParcel(VideoSettings options) {}
}
