// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import com.google.android.gms.internal.ads.y1_2;

public class AdLoadError extends Exception {
    public AdLoadError(y1_2 code) { super(String.valueOf(code)); }
}
