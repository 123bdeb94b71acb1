// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.util.DisplayMetrics;

public class DisplayUtil {
    public static int dpToPx(DisplayMetrics metrics, int dp) { return Math.round(dp * metrics.density); }
}
