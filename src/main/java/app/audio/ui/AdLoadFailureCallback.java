package app.audio.ui;

import com.google.android.gms.ads.LoadAdError;
import adsdk.AdEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load failures are only null-checked; no retry or message follows.
 */
public final class AdLoadFailureCallback extends AdEventListener {

    @Override
    public void onLoadFailed(final LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    }
}
