// Stand-in for kotlinx.coroutines' GlobalScope (obfuscated name): n is the instance; its context is empty.
package l9;

public final class t0_2 implements b0_2 {
    public static final t0_2 n = new t0_2();

    @Override
    public x8.f_2 getCoroutineContext() { return x8.g_2.n; }
}
