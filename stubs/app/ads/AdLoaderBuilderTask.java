// Stand-in for the Mobile Ads task inside AdLoader.Builder that creates the remote ad-loader builder.
package app.ads;

import android.content.Context;

public class AdLoaderBuilderTask {
    public AdLoaderBuilderTask(AdClientFactory factory, Context context, String adUnitId, AdapterCreator adapterCreator) {}

    public Object execute(Context context, boolean remote) { return new RemoteAdLoaderBuilder(); }
}
