// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.Parcel;

public abstract class BinderBase {
    public BinderBase(String descriptor) {}

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
