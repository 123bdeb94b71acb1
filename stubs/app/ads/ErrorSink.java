// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.RemoteException;

public interface ErrorSink {
    void onError(String message) throws RemoteException;
}
