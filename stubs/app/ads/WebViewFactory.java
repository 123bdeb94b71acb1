// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.pb;
import core.AppInfo;

public class WebViewFactory {
    public static AdWebView create(Context context, WebViewSize size, String html, boolean a, boolean b, AdRequest config,
            Object c, WebSettingsInfo settings, Object d, AppInfo appInfo, pb bridge, Object e, Object f) {
        return null;
    }
}
