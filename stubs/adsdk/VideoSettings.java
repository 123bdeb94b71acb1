// Stand-in for Google Mobile Ads' VideoOptions (+ Builder): only the startMuted flag the app sets.
package adsdk;

public class VideoSettings {
    public VideoSettings(Builder builder, Object unused) {}

    public static class Builder {
        public boolean startMuted;
    }
}
