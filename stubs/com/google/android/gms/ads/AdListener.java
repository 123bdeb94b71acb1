// Stand-in for Google Mobile Ads' AdListener: onAdClosed() when a legacy interstitial closes, onAdFailedToLoad(error) when a load fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
