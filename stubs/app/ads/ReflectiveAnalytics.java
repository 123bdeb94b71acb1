// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.content.Context;

public class ReflectiveAnalytics {
    public Object invoke(String method, Context context) { return null; }
}
