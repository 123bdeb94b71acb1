/*
 * Supplies an Executor, a TaskRunner and another provider to fall back to.
 */
package app.ads;

import java.util.concurrent.Executor;

public interface ExecutorProvider {

    Executor getExecutor();

    TaskRunner getTaskRunner();

    ExecutorProvider getFallback();
}
