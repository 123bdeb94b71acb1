// Stand-in for the Mobile Ads runtime singleton behind MobileAds.initialize: initialization completes at once, reported on the main thread.
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsRuntime {
    private static final AdsRuntime INSTANCE = new AdsRuntime();

    public static AdsRuntime getInstance() { return INSTANCE; }

    public void initialize(Context context, String applicationId, OnInitializationCompleteListener listener) {
        // Ignores context and id; the real call initializes mediation adapters too.
        if (listener != null) MainThread.handler.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
