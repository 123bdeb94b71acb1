// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.concurrent.Executor;

public interface AdFuture<T> extends ObservableFuture<T> {
    void addListener(Runnable listener, Executor executor);
}
