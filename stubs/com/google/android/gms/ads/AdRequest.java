// Stand-in for Google Mobile Ads' AdRequest, built by the app from its Builder (test device ids); the bundled ad code uses the type only.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    /**
     * The builder's settings are dropped here, while the real request keeps them.
     */
    public AdRequest(Builder builder) {}

    public static class Builder {
        public final List<String> testDeviceIds = new ArrayList<>();
    }
}
