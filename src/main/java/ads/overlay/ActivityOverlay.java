/*
 * An overlay hosted by an Activity, adding nothing to AdOverlayBase.
 */
package ads.overlay;

import android.app.Activity;

public final class ActivityOverlay extends AdOverlayBase {

    public ActivityOverlay(Activity activity) { super(activity); }
}
