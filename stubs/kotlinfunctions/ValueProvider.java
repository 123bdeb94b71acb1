// Stand-in for Kotlin's Function0 under a helper name.
package kotlinfunctions;

public interface ValueProvider<R> extends kotlin.jvm.functions.Function0<R> {
}
