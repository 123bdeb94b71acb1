// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import wrapper.ObjectHandle;

public abstract class AdController extends ads.ListenerHolder {
    public abstract void destroy();
    public abstract Bundle getExtras();
    public abstract String getMediationId();
    public abstract VideoControl getVideoController();
    public abstract boolean isLoading();
    public abstract boolean isReady();
    public abstract void onAttachView(ObjectHandle view);
    public abstract void onDetachView(ObjectHandle view);
    public abstract void onSetView(ObjectHandle view);
    public abstract void onShowView(ObjectHandle view);
    public abstract void onSetAdUnit(String adUnit);
    public abstract void onSetName(String name);
    public abstract void onSetUrl(String url);
    public abstract void onSetRequest(AdRequest config);
    public abstract void onVersionError(LoadRequest request);
    public abstract void pause();
    public abstract void pauseAd();
    public abstract void resumeAd();
    public abstract void setCallback(AdCallback callback);
    public abstract void setListener(AdEventListener listener);
    public abstract void setMuted(boolean muted);
}
