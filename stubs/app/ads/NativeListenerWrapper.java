// Stand-in for the Mobile Ads binder wrapper of an OnNativeAdLoadedListener.
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) { this.listener = listener; }
}
