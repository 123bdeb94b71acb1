// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package core;

import android.content.Context;
import android.view.MotionEvent;

public class TouchTracker {
    public String id;
    public String parentId;

    public TouchTracker(Context context) {}

    public void onTouch(MotionEvent event) {}
}
