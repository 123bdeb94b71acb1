// Stand-in for Google Mobile Ads' LoadAdError: an AdError built from code, message, domain, cause, response info.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * Cause and response info are dropped here, unlike in the real LoadAdError.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, Object responseInfo) { super(code, message, domain); }
}
