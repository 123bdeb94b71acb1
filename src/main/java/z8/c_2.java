package z8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class c_2 extends BaseContinuationImpl {
    public transient Continuation<Object> o;
    public final CoroutineContext p;

    public c_2(Continuation<Object> completion) {
        super(completion);
        this.p = completion != null ? completion.getContext() : null;
    }

    public c_2(Continuation<Object> completion, CoroutineContext context)
    {
        super(completion);
        this.p = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.p;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.o;
        // Only a cached continuation other than this object is passed to the context's
        // interceptor; the field is then marked completed either way.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = getContext();
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        this.o = CompletedContinuation.INSTANCE;
    }
}
