// Stand-in for Google Mobile Ads' NativeAdOptions (+ Builder): the option fields the app copies into the request.
package nativead;

import adsdk.VideoSettings;

public class NativeOptions {
    public boolean returnUrlsOnly;
    public boolean multipleImages;
    public boolean customMuteEnabled;
    public int adChoicesPlacement;
    public int mediaAspectRatio;
    public VideoSettings videoOptions;

    public static class Builder {
        public VideoSettings videoOptions;

        public NativeOptions build() {
            NativeOptions options = new NativeOptions();
            options.videoOptions = videoOptions;
            return options;
        }
    }
}
