// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class AdOverlayBase {
    public final Activity activity;
    public ViewGroup rootLayout;
    public View customView;
    public AdOverlayInfoParcel adOverlayInfo;

    public AdOverlayBase(Activity activity) { this.activity = activity; }

    public void runScheduledTask() {}
    public void resetCustomView(boolean closing) {}
}
