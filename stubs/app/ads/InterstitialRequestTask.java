// Stand-in for the Mobile Ads loader behind InterstitialAd.load: its remote manager delivers a blank interstitial on the main thread.
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialRequestTask {
    public final RemoteAdManager remoteAdManager = new RemoteAdManager();

    public InterstitialRequestTask(Context context, String adUnitId) {}

    public static class RemoteAdManager {
        /**
         * Request ignored, never fails; a real load can call onAdFailedToLoad.
         */
        public void loadInterstitial(AdRequestParcel request, LoadCallbackWrapper wrapper) throws RemoteException {
            MainThread.handler.post(() -> wrapper.callback.onAdLoaded(new InterstitialAd()));
        }
    }
}
