// Stand-in for Kotlin's CompletedContinuation (obfuscated name): marks a released continuation.
package z8;

public final class b_2 implements x8.d_2<Object> {
    public static final b_2 n = new b_2();

    @Override
    public x8.f_2 getContext() { throw new IllegalStateException("This continuation is already complete"); }

    @Override
    public void resumeWith(Object result) { throw new IllegalStateException("This continuation is already complete"); }
}
