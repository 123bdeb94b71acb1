package app.audio.ui;

import app.ads.h20;

import z2.a_2;
import z2.m_2;

public final class AdLoadFailureHandler extends a_2 {
    @Override
    public void s(m_2 loadAdError) {
        h20.f(loadAdError, "loadAdError");
    }
}
