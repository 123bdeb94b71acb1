// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class WebViewFuture<T> extends SettableResult<T> implements PendingTask<T> {
    public final AdWebView webView;

    public WebViewFuture(AdWebView webView) { this.webView = webView; }
}
