// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.Bundle;

public class SignalResult {
    public String query;
    public String payload;
    public Bundle extras;
}
