// Stand-in for kotlinx.coroutines' BuildersKt under a helper name: launch is r.c_2.g.
package launching;

public final class CoroutineLauncher extends r.c_2 {
    public static void launch(l9.b0_2 scope, x8.f_2 context, Object start, kotlin.jvm.functions.Function2 block, int mask, Object unused) { g(scope, context, start, block, mask, unused); }
}
