package z8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public abstract class h_2 extends c_2 implements FunctionBase<Object> {
    public final int q;

    public h_2(int arity, Continuation<Object> completion) {
        super(completion);
        this.q = arity;
    }

    @Override
    public int getArity() {
        return this.q;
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
