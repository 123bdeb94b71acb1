// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor, int unused) { this.remote = remote; this.descriptor = descriptor; }

    public Parcel obtainData() { Parcel data = Parcel.obtain(); data.writeInterfaceToken(descriptor); return data; }
    public void send(int code, Parcel data) { data.recycle(); }
}
