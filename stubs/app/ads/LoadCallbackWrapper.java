// Stand-in for the Mobile Ads binder wrapper of an interstitial load callback.
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class LoadCallbackWrapper {
    public final AdLoadCallback<? super InterstitialAd> callback;

    public LoadCallbackWrapper(AdLoadCallback<? super InterstitialAd> callback, InterstitialRequestTask task) { this.callback = callback; }
}
