// Stand-in for Google Mobile Ads' NativeAdOptions (+ Builder): the option fields the app copies into the request.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public boolean returnUrlsOnly;
    public boolean multipleImages;
    public boolean customMuteEnabled;
    public int adChoicesPlacement;
    public int mediaAspectRatio;
    public VideoOptions videoOptions;

    public static class Builder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            NativeAdOptions options = new NativeAdOptions();
            // Only the video options carry over here, while the real builder keeps every option
            // set.
            options.videoOptions = videoOptions;
            return options;
        }
    }
}
