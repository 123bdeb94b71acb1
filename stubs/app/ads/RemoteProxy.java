// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public class RemoteProxy extends BaseProxy {
    public RemoteProxy(IBinder remote, String descriptor, int unused) { super(remote, descriptor, unused); }

    public void transact(int code, Parcel data) { send(code, data); }
}
