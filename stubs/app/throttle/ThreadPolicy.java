// Stand-in for the heartbeat executor's ThreadFactory.
package app.throttle;

import java.util.concurrent.ThreadFactory;

public final class ThreadPolicy implements ThreadFactory {
    public static final ThreadPolicy INSTANCE = new ThreadPolicy();

    @Override
    public Thread newThread(Runnable runnable) { return new Thread(runnable); }
}
