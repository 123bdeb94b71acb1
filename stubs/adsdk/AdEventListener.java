// Stand-in for Google Mobile Ads' AdListener (also z2.a_2): onClosed() when a legacy interstitial closes, onLoadFailed(error) when a load fails.
package adsdk;

import z2.m_2;

public abstract class AdEventListener {
    public void onClosed() {}
    public void onLoadFailed(m_2 error) {}
}
