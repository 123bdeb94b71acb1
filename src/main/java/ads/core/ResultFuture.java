/*
 * Settable future for request results; the constructor argument is ignored.
 */
package ads.core;

import app.ads.SettableResult;

public final class ResultFuture<T> extends SettableResult<T> {

	public ResultFuture(DestroyTask task) { }

}
