package app.audio.ui;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

import app.ads.RuntimeHelpers;

/**
 * Load failures are only null-checked; no retry or message follows.
 */
public final class AdLoadFailureCallback extends AdEventListener {

    @Override
    public void onLoadFailed(final AdLoadError loadAdError) {
        RuntimeHelpers.checkParameterNotNull(loadAdError, "loadAdError");
    }
}
