// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.content.Context;

public class PrecacheLoader {
    public Context context;
    public int bytesLimit;
    public long timeoutMillis;
}
