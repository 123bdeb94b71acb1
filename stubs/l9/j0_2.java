// Stand-in for kotlinx.coroutines' Dispatchers (obfuscated name): b (IO) runs blocks on a background thread pool.
package l9;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class j0_2 {
    public static final Dispatcher b = new Dispatcher();

    // A dispatcher is the context element that says on which thread a launched block runs.
    public static final class Dispatcher implements x8.e_2, Executor {
        private final Executor executor = Executors.newCachedThreadPool();

        @Override
        public void execute(Runnable runnable) { executor.execute(runnable); }

        @Override
        public x8.f_2.b_2 get(Object key) { return key == x8.e_2.a_2.n ? this : null; }

        @Override
        public void m(x8.d_2<?> continuation) {
        }
    }
}
