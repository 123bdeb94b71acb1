// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.x3_2;

public class BatchStep implements x3_2 {
    public BatchStep(BatchRunner runner, e4_2 callback, AdFuture<?> step) {}

    public Object a(Object input) { return null; }
}
