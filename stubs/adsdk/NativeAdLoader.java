// Stand-in for Google Mobile Ads' AdLoader: the context and the built remote loader the app loads through.
package adsdk;

import android.content.Context;

import app.ads.RemoteAdLoaderBuilder;

public class NativeAdLoader {
    public final Context context;
    public final RemoteAdLoaderBuilder.RemoteAdLoader remoteLoader;

    public NativeAdLoader(Context context, RemoteAdLoaderBuilder.RemoteAdLoader remoteLoader) {
        this.context = context;
        this.remoteLoader = remoteLoader;
    }
}
