// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads.core;

import android.content.Context;
import app.ads.ConnectionStack;
import app.ads.StackNetwork;

public class AdNetwork extends StackNetwork {
    public AdNetwork(Context context, ConnectionStack stack) { super(stack); }
}
