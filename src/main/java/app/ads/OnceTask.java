/*
 * Task that binds its engine actions at most once, guarded by a lock, with callbacks tied to this
 * task and its TaskListener.
 */
package app.ads;

import ads.core.DestroyTask;

public final class OnceTask extends ActionTask<AdEngine> {
    public final Object lock = new Object();
    public final TaskListener listener;
    public boolean started;

    public OnceTask(TaskListener listener) {
        super(0, null);
        this.listener = listener;
    }

    public final void startOnce() {
        synchronized (this.lock) {
            // Repeated or concurrent calls return here. started is set before binding, so if
            // binding throws, later calls still will not retry.
            if (this.started) {
                return;
            }
            this.started = true;
            bindEngine(new EngineAction(0), new DestroyTask(1));
            bindEngine(new TaskCallback(this, 0), new TaskCallback(this, 1));
        }
    }
}
