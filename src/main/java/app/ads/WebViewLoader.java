/*
 * Loads a URL into a newly created AdWebView and returns a pending task for the loaded view. The
 * stored request, settings and app info configure the view, and the argument of a is ignored. The
 * load callback is attached to the view's client before loadUrl, so completion cannot happen
 * before anything is listening. The returned future completes through that callback.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import core.AppInfo;
import core.Services;

public final class WebViewLoader implements com.google.android.gms.internal.ads.x3_2 {
    public final Context context;
    public final AdRequest config;
    public final WebSettingsInfo settings;
    public final AppInfo appInfo;
    public final String url;

    @Override
    public final PendingTask a(Object obj) {
        Context context = this.context;
        AdRequest config = this.config;
        WebSettingsInfo settings = this.settings;
        AppInfo appInfo = this.appInfo;
        String url = this.url;
        WebViewFactory factory = Services.INSTANCE.webViewFactory;

        // The view is created at the default size with an empty string and the stored request,
        // settings and app info.
        final AdWebView webView = WebViewFactory.create(context, WebViewSize.defaultSize(), "", false, false, config, null, settings, null, appInfo, new com.google.android.gms.internal.ads.pb(), null, null);
        final WebViewFuture future = new WebViewFuture<>(webView);
        WebViewAdapter adapter = webView.getAdapter();
        final LoadCallback callback = new LoadCallback(future, 0);
        ((AdWebViewClient) adapter).loadListener = callback;
        webView.loadUrl(url);
        return future;
    }

    public WebViewLoader(Context context, AdRequest config, WebSettingsInfo settings, AppInfo appInfo, String url) {
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.appInfo = appInfo;
        this.url = url;
    }
}
