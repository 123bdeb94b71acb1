// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class SettableResult<T> extends CompletableFuture<T> implements AdFuture<T> {
    public final Listeners listeners = new Listeners();

    public boolean set(T value) { return complete(value); }
    public boolean setException(Throwable t) { return completeExceptionally(t); }
    public void addListener(Runnable listener, Executor executor) { listeners.add(listener, executor); }

    public class Listeners {
        public void add(Runnable listener, Executor executor) { whenCompleteAsync((value, failure) -> listener.run(), executor); }
    }
}
