// Stand-in for Kotlin's FunctionBase (obfuscated name): d is getArity.
package e9;

public interface e_2<R> extends kotlin.jvm.internal.FunctionBase<R> {
    int d();

    @Override
    default int getArity() { return d(); }
}
