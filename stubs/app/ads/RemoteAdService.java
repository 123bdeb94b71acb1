// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.content.Context;
import dynamic.ObjectHandle;

public interface RemoteAdService {
    void initialize(ObjectHandle<Context> context, String a, String packageName);
}
