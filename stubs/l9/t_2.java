// Stand-in for kotlinx.coroutines' CompletedExceptionally (obfuscated name): a is the cause.
package l9;

public class t_2 {
    public final Throwable a;

    public t_2(Throwable cause, boolean handled) { a = cause; }
}
