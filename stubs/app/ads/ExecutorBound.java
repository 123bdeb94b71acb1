// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.concurrent.Executor;

public class ExecutorBound<T> {
    public final T listener;
    public final Executor executor;

    public ExecutorBound(T listener, Executor executor) { this.listener = listener; this.executor = executor; }
}
