/*
 * A RelativeLayout that shows every touch event to a TouchTracker tagged with two ids, unless
 * touchBlocked is set.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import core.TouchTracker;

public final class TouchInterceptLayout extends RelativeLayout {
    public boolean      touchBlocked;
    public TouchTracker touchHandler;

    @Override
    public final boolean onInterceptTouchEvent( MotionEvent event ) {
        if (!touchBlocked) touchHandler.onTouch(event);
        // Returning false never takes over the gesture, so child views still receive every event.
        return false;
    }

    public TouchInterceptLayout(Context context, String hashCode, String params) {
        super(context);
        touchHandler = new TouchTracker(context);
        touchHandler.id = hashCode;
        touchHandler.parentId = params;
    }
}
