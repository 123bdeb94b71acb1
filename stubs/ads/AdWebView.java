// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public interface AdWebView {
    ViewGroup.LayoutParams getLayoutParams();
    ViewParent getParent();
    Context getHostContext();
    View getView();
    void setDetached(boolean detached);
}
