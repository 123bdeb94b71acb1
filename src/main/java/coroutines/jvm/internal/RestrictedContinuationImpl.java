/*
 * Base for continuations of restricted suspension, where no interceptor or dispatcher may take
 * part. The constructor demands an empty context from its completion, and getContext always
 * reports EmptyCoroutineContext.INSTANCE.
 */
package coroutines.jvm.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    /**
     * A null continuation skips the context check.
     */
    public RestrictedContinuationImpl(Continuation<Object> continuation) {
        super(continuation);
        // A non-null continuation must carry exactly EmptyCoroutineContext.INSTANCE as its context, compared by
        // identity.
        if (continuation != null && !(continuation.getContext() == EmptyCoroutineContext.INSTANCE)) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
