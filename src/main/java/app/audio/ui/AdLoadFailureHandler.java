package app.audio.ui;

import app.ads.h20;

import adsdk.AdEventListener;
import z2.m_2;

public final class AdLoadFailureHandler extends AdEventListener {
    @Override
    public void onLoadFailed(m_2 loadAdError) {
        h20.f(loadAdError, "loadAdError");
    }
}
