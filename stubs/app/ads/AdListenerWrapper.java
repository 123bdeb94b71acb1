// Stand-in for the Mobile Ads binder wrapper of an AdListener.
package app.ads;

import com.google.android.gms.ads.AdListener;


public class AdListenerWrapper {
    public AdListenerWrapper(AdListener listener) {}
}
