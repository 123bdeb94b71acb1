// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.os.RemoteException;
import remote.RemoteObject;

public class RemoteBridge {
    public static final Object lock = new Object();
    public static boolean initialized;
    public Service service;

    public interface Service {
        void onObjectReady(RemoteObject object) throws RemoteException;
    }
}
