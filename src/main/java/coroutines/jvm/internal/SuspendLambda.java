/*
 * Base for suspend lambdas compiled as continuations. Each keeps its declared arity for
 * FunctionBase and, while it has no completion, prints as a lambda signature instead of the
 * inherited continuation text.
 */
package coroutines.jvm.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;

    /**
     * arity is stored as given; nothing checks it against the lambda's parameters.
     */
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String str;
        Object obj = getCompletion();
        // When there is no completion, the lambda rendering replaces the inherited string; otherwise the
        // inherited toString is used.
        if (obj == null) {
            str = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(str, "Reflection.renderLambdaToString(this)");
        } else {
            str = super.toString();
        }
        return str;
    }
}
