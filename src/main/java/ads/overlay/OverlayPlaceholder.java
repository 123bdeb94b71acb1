/*
 * Detaches an ad web view from its parent while recording the parent, the child index, the layout
 * params and the host context.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.AdWebView;

public final class OverlayPlaceholder {
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;
    public final Context context;
    public final int     index;

    public OverlayPlaceholder(AdWebView webView) throws OverlayException {
        // Layout params are captured before the view leaves its parent.
        layoutParams = webView.getLayoutParams();
        final ViewParent viewParent = webView.getParent();
        context = webView.getHostContext();
        if (viewParent == null || !(viewParent instanceof ViewGroup))
            throw new OverlayException(
                    "Could not get the parent of the WebView for an overlay.");
        parent = (ViewGroup) viewParent;
        // The index must be read before removal, since afterwards indexOfChild would return -1.
        index = parent.indexOfChild(webView.getView());
        parent.removeView(webView.getView());
        webView.setDetached(true);
    }
}
