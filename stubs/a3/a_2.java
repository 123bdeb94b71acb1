// Stand-in for Google Mobile Ads' AppOpenAd (obfuscated name): a(...) loads a blank ad on the main thread; b(callback) and c(activity) show it like an interstitial.
package a3;

import android.app.Activity;
import android.content.Context;

import app.ads.MainThread;
import app.ads.RequestConfig;
import i3.b_2;
import interstitial.FullscreenInterstitial;
import z2.k_2;

public class a_2 extends FullscreenInterstitial {
    public static void a(Context context, String adUnitId, RequestConfig request, int orientation, b_2<a_2> callback) {
        MainThread.handler.post(() -> callback.b(new a_2()));
    }

    public void b(k_2 callback) { setDismissCallback(callback); }

    public void c(Activity activity) { show(activity); }
}
