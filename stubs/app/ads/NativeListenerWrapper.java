// Stand-in for the Mobile Ads binder wrapper of an OnNativeAdLoadedListener.
package app.ads;

public class NativeListenerWrapper {
    public final m3.b_2.c_2 listener;

    public NativeListenerWrapper(m3.b_2.c_2 listener) { this.listener = listener; }
}
