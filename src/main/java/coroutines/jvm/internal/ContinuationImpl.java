/*
 * Base for continuations that carry a CoroutineContext and can cache an intercepted form of
 * themselves. The context comes from completion or is passed in. releaseIntercepted hands a cached
 * form back to the context's ContinuationInterceptor and leaves CompletedContinuation.INSTANCE
 * behind, so nothing is released twice.
 */
package coroutines.jvm.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    /**
     * transient, so Java serialization skips it; stays null until an intercepted continuation is
     * cached.
     */
    public transient Continuation<Object> intercepted;
    public final CoroutineContext context;

    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
        // A null completion leaves context null, and getContext then fails its null check.
        this.context = completion != null ? completion.getContext() : null;
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context)
    {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Only a cached continuation other than this object is passed to the context's
        // interceptor; the field is then marked completed either way.
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = getContext();
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
