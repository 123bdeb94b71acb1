// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package wrapper;

import android.os.IBinder;

public class WrappedObject {
    public static class BinderAdapter {
        public static ObjectHandle fromBinder(IBinder binder) { return null; }
    }
}
