// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.x3_2;

public class FailureForwarder implements x3_2 {
    public FailureForwarder(e4_2 callback) {}

    public Object a(Object failure) { return null; }
}
