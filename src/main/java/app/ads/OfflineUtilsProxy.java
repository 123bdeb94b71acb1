/*
 * Client-side binder proxy for the interface named in the constructor. Each method packs its
 * arguments into a Parcel taken from obtainData and sends it with a fixed transaction code: 1 for
 * the intent, 2 for the handle and two strings, and 3 for stop, which has no arguments.
 */
package app.ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import wrapper.ObjectHandle;

public final class OfflineUtilsProxy extends BaseProxy implements OfflineUtilsApi {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }

    @Override
    public final void sendOffline(ObjectHandle handle, String str, String str2) {
        Parcel parcel = obtainData();
        ParcelHelper.writeBinder(parcel, handle);
        parcel.writeString(str);
        parcel.writeString(str2);
        send(2, parcel);
    }

    @Override
    public final void showOfflineIntent(Intent intent) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, intent);
        send(1, parcel);
    }

    @Override
    public final void stopOffline() {
        send(3, obtainData());
    }
}
