package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import adsdk.AdEventListener;
import z2.m_2;

public final class AdLoadFailureHandler extends AdEventListener {
    @Override
    public void onLoadFailed(m_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    }
}
