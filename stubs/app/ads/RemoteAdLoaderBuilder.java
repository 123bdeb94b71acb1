// Stand-in for the Mobile Ads remote ad-loader builder: the built loader delivers a blank native ad to the native listener on the main thread.
package app.ads;

import android.os.RemoteException;

public class RemoteAdLoaderBuilder {
    private NativeListenerWrapper nativeListener;

    public void setNativeAdListener(NativeListenerWrapper listener) throws RemoteException { nativeListener = listener; }

    // Loads never fail here, so the failure listener is never called.
    public void setAdListener(AdListenerWrapper listener) throws RemoteException {}

    public void setNativeOptions(NativeOptionsParcel options) throws RemoteException {}

    public RemoteAdLoader build() throws RemoteException { return new RemoteAdLoader(nativeListener); }

    public static class RemoteAdLoader {
        private final NativeListenerWrapper nativeListener;

        RemoteAdLoader(NativeListenerWrapper nativeListener) { this.nativeListener = nativeListener; }

        public void loadAd(AdRequestParcel request) throws RemoteException {
            if (nativeListener != null) MainThread.handler.post(() -> nativeListener.listener.onNativeAdLoaded(new l4.zb()));
        }
    }
}
