// Stand-in for the Mobile Ads binder wrapper of an AdListener.
package app.ads;

import adsdk.AdEventListener;

public class AdListenerWrapper {
    public AdListenerWrapper(AdEventListener listener) {}
}
