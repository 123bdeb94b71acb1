package app.ads;

/**
 * RetT is the value type the loader's future completes with.
 */
public interface AsyncLoader<RetT> {

	/**
	 * Helps make asynchronous calls with RequestParams.
	 * @param request - RequestParams
	 * @return - type of promise based on the type of async loader implementer
	 */
	AdFuture<RetT> load(RequestParams request);

}
