// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class TaskExecutor implements AdExecutor {
    public void execute(Runnable task) { task.run(); }

    public <V> Future<V> submit(Callable<V> callable) { FutureTask<V> task = new FutureTask<>(callable); execute(task); return task; }
}
