package app.audio.ui;

import adsdk.AdEventListener;
import z2.m_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load failures are only null-checked; no retry or message follows.
 */
public final class AdLoadFailureCallback extends AdEventListener {

    @Override
    public void onLoadFailed(final m_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    }
}
