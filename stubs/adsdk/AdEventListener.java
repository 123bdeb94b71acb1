// Stand-in for Google Mobile Ads' AdListener (also z2.a_2): onClosed() when a legacy interstitial closes, onLoadFailed(error) when a load fails.
package adsdk;

import com.google.android.gms.ads.LoadAdError;


public abstract class AdEventListener {
    public void onClosed() {}
    public void onLoadFailed(LoadAdError error) {}
}
