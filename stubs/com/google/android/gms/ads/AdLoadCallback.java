// Stand-in for Google Mobile Ads' AdLoadCallback (the interstitial and app-open load callbacks).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdLoaded(AdT ad) {}
}
