// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package services;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;

public class BitmapCache {
    public final Map<Integer, Bitmap> bitmaps = new HashMap<>();
}
