// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package androidx.appcompat.widget;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public final Map<Integer, Bitmap> o = new HashMap<>();
}
