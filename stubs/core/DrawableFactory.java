// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class DrawableFactory {
    public Drawable createBackground(Activity activity, Bitmap bitmap, boolean blur, float blurAmount) { return null; }
}
