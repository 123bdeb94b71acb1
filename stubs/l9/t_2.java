// Stand-in for kotlinx.coroutines' CompletedExceptionally (obfuscated name): a is the cause.
package l9;

public class t_2 {
    public final Throwable a;
    public final boolean handled;

    public t_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }
}
