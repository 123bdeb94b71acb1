/*
 * Declares the binder-facing contract of an ad manager; extending IInterface means every
 * implementation must supply asBinder(), which Android uses to pass the object across processes.
 * It groups lifecycle calls, ad loading with an AdRequestParcel and an AdLoadCallback, listener
 * and callback setters with matching getters, and accessors for size, options and the container.
 * The interface holds no state and enforces no call order.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import dynamic.ObjectHandle;

public interface AdManagerBinder extends IInterface {
    boolean isLoading();

    void setAdListener(AdListenerBinder listener);

    void setAppEventListener(AppEventReceiver receiver);

    void resume();

    void setUserId(String userId);

    AdCallbackBinder getAdListener();

    void stopLoading();

    AppEventHandler getAppEventListenerValue();

    AdSizeParcel getAdSize();

    String getMediationAdapterClassName();

    Bundle getAdMetadata();

    void loadAd(AdRequestParcel request, AdLoadCallback callback);

    String getAdUnitId();

    void setFullScreenContentCallback(FullScreenCallback callback);

    /**
     * The container crosses this interface as an ObjectHandle in both directions, here and in
     * setAdContainer.
     */
    ObjectHandle getAdContainer();

    void setAdClickListener(AdCallbackBinder listener);

    boolean canLoadAd(AdRequestParcel request);

    void setAdOptions(AdOptionsParcel options);

    void setOnAdMetadataListener(MetadataListener listener);

    void initialize();

    void destroy();

    void setSettings(AdSettings settings);

    void setCorrelator(CorrelatorHolder correlator);

    VideoControl getVideoController();

    void setDebugSettings(DebugSettings settings);

    void setCustomData(String data);

    void setVideoListener(VideoEventListener listener);

    void setAdPresentedCallback(PresentationCallback callback);

    String getAdapterVersion();

    boolean isReady();

    void pause();

    void setOnAdImpressionListener(ImpressionReceiver listener);

    void setImmersiveMode(boolean enabled);

    void showInterstitial();

    void setRewardedAdCallback(RewardCallback callback);

    void setMuted(boolean muted);

    void setAdSizeValue(AdSizeParcel size);

    PaidEventReceiver getPaidEventListener();

    void setAdContainer(ObjectHandle container);

    void setAdParams(AdParams params, String value);

    void setAppEventHandler(AppEventHandler handler);
}
