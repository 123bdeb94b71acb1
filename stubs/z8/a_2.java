// Stand-in for Kotlin's BaseContinuationImpl (obfuscated name): j is create, m is invokeSuspend, n() is releaseIntercepted, field n the completion.
package z8;

public abstract class a_2 implements x8.d_2<Object> {
    public final x8.d_2<Object> n;

    public a_2(x8.d_2<Object> completion) { this.n = completion; }

    public abstract x8.d_2<kotlin.Unit> j(Object value, x8.d_2<?> completion);

    public abstract Object m(Object result);

    public void n() {
    }

    // None of the bodies suspends, so one step runs the body, releases it and completes.
    @Override
    public final void resumeWith(Object result) {
        Object outcome = m(result);
        if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        n();
        if (n != null) n.resumeWith(outcome);
    }
}
