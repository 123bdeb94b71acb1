// Stand-in for kotlinx.coroutines' Dispatchers (obfuscated name): b (IO) runs blocks on a background executor, main on the main looper.
package l9;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class j0_2 {
    public static final Dispatcher b = new Dispatcher(Executors.newCachedThreadPool());
    public static final Dispatcher main = new Dispatcher(runnable -> new Handler(Looper.getMainLooper()).post(runnable));

    // A dispatcher is the context element that says on which thread a launched block runs.
    public static final class Dispatcher implements x8.e_2, Executor {
        private final Executor executor;

        Dispatcher(Executor executor) { this.executor = executor; }

        @Override
        public void execute(Runnable runnable) { executor.execute(runnable); }

        @Override
        public x8.f_2.b_2 get(Object key) { return key == x8.e_2.a_2.n ? this : null; }

        @Override
        public void m(x8.d_2<?> continuation) {
        }
    }
}
