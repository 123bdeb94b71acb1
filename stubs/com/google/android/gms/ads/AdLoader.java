// Stand-in for Google Mobile Ads' AdLoader: the context and the built remote loader the app loads through.
package com.google.android.gms.ads;

import android.content.Context;

import app.ads.RemoteAdLoaderBuilder;

public class AdLoader {
    public final Context context;
    public final RemoteAdLoaderBuilder.RemoteAdLoader remoteLoader;

    public AdLoader(Context context, RemoteAdLoaderBuilder.RemoteAdLoader remoteLoader) {
        this.context = context;
        this.remoteLoader = remoteLoader;
    }
}
