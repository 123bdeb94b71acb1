// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.content.Context;
import android.os.RemoteException;
import app.ads.AdManagerBinder;
import remote.RemoteObjectWrapper;

public interface AdLoadCallback {
    void notifyAdLoad(AdManagerBinder manager, RemoteObjectWrapper<Context> context) throws RemoteException;
}
