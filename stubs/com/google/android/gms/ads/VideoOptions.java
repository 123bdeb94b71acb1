// Stand-in for Google Mobile Ads' VideoOptions (+ Builder): only the startMuted flag the app sets.
package com.google.android.gms.ads;

public class VideoOptions {
    /**
     * The builder's settings, startMuted included, are dropped here, while real options keep them.
     */
    public VideoOptions(Builder builder, Object unused) {}

    public static class Builder {
        public boolean startMuted;
    }
}
