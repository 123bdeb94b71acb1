// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import ads.overlay.AdOverlayBase;
import android.content.Context;
import java.util.Map;
import org.json.JSONObject;

public interface AdWebView extends ads.AdWebView {
    void destroy();
    void addHandler(String name, MessageHandler handler);
    void setAdConfig(AdConfiguration config, ResponseInfo info);
    void fireEvent(String name, Map<String, ?> params);
    void fireJsonEvent(String name, JSONObject data);
    void prepare();
    Object getViewClient();
    WebViewAdapter getAdapter();
    void loadUrl(String url);
    void onClose();
    AdOverlayBase getAdOverlay();
    Context getContext();
}
