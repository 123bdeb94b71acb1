// Stand-in for Google Mobile Ads' NativeAdOptions (+ Builder): the option fields the app copies into the request.
package nativead;

import adsdk.VideoSettings;

public class NativeOptions {
    public boolean returnUrlsOnly;
    public boolean multipleImages;
    public boolean customMuteEnabled;
    public int adChoicesPlacement = 1;
    public int mediaAspectRatio = 1;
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
