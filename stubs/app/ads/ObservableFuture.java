// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.concurrent.Future;

public interface ObservableFuture<T> extends Future<T> {}
