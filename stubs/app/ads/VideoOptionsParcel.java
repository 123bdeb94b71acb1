// Stand-in for the Mobile Ads video options parcel (constructor only).
package app.ads;

import com.google.android.gms.ads.VideoOptions;


public class VideoOptionsParcel {
    public VideoOptionsParcel(VideoOptions options) {}
}
