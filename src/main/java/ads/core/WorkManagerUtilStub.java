/*
 * Binder stub that decodes incoming transactions for the work-manager utility interface and
 * forwards them to the abstract scheduleWork and runWork.
 */
package ads.core;

import android.os.Parcel;

import app.ads.BinderBase;
import app.ads.ParcelHelper;
import wrapper.WrappedObject;

public abstract class WorkManagerUtilStub extends BinderBase implements WorkManagerUtilApi {

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Code 1 reads a binder and two strings, calls scheduleWork, and writes its boolean as 1
		// or 0. Code 2 reads a binder and calls runWork. Any other code returns false.
		if (code != 1) {
			if (code != 2) {
				return false;
			}
			runWork(WrappedObject.BinderAdapter.fromBinder(data.readStrongBinder()));
			// A reply with no exception header lets the caller's reply parsing succeed even though
			// runWork returns nothing.
			reply.writeNoException();
		} else {
			int result = scheduleWork(WrappedObject.BinderAdapter.fromBinder(data.readStrongBinder()), data.readString(), data.readString()) ? 1 : 0;
			reply.writeNoException();
			ClassLoader classLoader = ParcelHelper.classLoader;
			reply.writeInt(result);
		}
		return true;
	}

	public WorkManagerUtilStub() {
		super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
	}
}
