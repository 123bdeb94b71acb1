// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads.overlay;

import android.graphics.drawable.Drawable;

public class BackgroundApplier implements Runnable {
    public BackgroundApplier(DispatchTask task, Drawable background) {}

    public void run() {}
}
