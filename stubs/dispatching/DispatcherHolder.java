// Stand-in for kotlinx.coroutines' Dispatchers under a helper name: background is l9.j0_2.b (IO).
package dispatching;

public final class DispatcherHolder extends l9.j0_2 {
    public static final Dispatcher background = b;
}
