/*
 * Binder proxy whose onMuted sends transaction code 1 to the remote listener named by the
 * descriptor passed to RemoteProxy.
 */
package app.ads;

import android.os.IBinder;

public final class MuteThisAdListenerProxy extends RemoteProxy implements MuteListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener", 0);
    }
    @Override
    public final void onMuted() {
        transact(1, obtainData());
    }
}
