// Stand-in for Kotlin's EmptyCoroutineContext (obfuscated name).
package x8;

public final class g_2 implements f_2 {
    public static final g_2 n = new g_2();

    @Override
    public f_2.b_2 get(Object key) { return null; }
}
