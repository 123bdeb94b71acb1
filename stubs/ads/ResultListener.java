// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.os.RemoteException;
import java.util.List;

public interface ResultListener {
    void onComplete(List<?> results) throws RemoteException;
}
