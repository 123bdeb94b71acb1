// Stand-in for Kotlin's Lambda (kotlin.jvm.internal.Lambda) under a helper name.
package kotlinsupport;

public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) { super(arity); }
}
