// Stand-in for kotlinx.coroutines' BuildersKt (obfuscated name): g is launch with defaults (mask 2: start is DEFAULT, not read).
package r;

import java.util.concurrent.Executor;

public class c_2 {
    // The block is created for the launch and run on the thread of the context's dispatcher.
    @SuppressWarnings("unchecked")
    public static void g(l9.b0_2 scope, x8.f_2 context, Object start, kotlin.jvm.functions.Function2 block, int mask, Object unused) {
        x8.d_2<Object> completion = new x8.d_2<Object>() {
            @Override
            public x8.f_2 getContext() { return context; }

            @Override
            public void resumeWith(Object result) {
            }
        };
        x8.d_2<Object> coroutine = (x8.d_2<Object>) (x8.d_2<?>) ((z8.a_2) block).j(scope, completion);
        ((Executor) context.get(x8.e_2.a_2.n)).execute(() -> coroutine.resumeWith(kotlin.Unit.INSTANCE));
    }
}
