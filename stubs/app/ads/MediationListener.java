// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.RemoteException;

public interface MediationListener {
    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;
    void onAdFailedToLoad(int code) throws RemoteException;
}
