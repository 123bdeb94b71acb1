/*
 * Callback that destroys the AdWebView it is given on success, ignores failures, and does nothing
 * on run; the constructor argument is unused.
 */
package ads.core;

import com.google.android.gms.internal.ads.e4_2;

import app.ads.AdWebView;
import app.ads.ObjectCallback;

public class DestroyTask implements ObjectCallback, e4_2 {
	public DestroyTask(int i) {
	}

	@Override
	public void b(Object t) {
		((AdWebView) t).destroy();
	}

	@Override
	public void s(Throwable throwable) {
	}

	public void run() {
	}
}
