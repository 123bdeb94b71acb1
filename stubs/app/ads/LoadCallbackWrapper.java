// Stand-in for the Mobile Ads binder wrapper of an interstitial load callback.
package app.ads;

import i3.b_2;
import interstitial.FullscreenInterstitial;

public class LoadCallbackWrapper {
    public final b_2<? super FullscreenInterstitial> callback;

    public LoadCallbackWrapper(b_2<? super FullscreenInterstitial> callback, InterstitialRequestTask task) { this.callback = callback; }
}
