// Stand-in for kotlinx.coroutines' IncompleteStateBox (obfuscated name): a is the boxed state.
package l9;

public final class w0_2 {
    public final Object a;

    public w0_2(Object state) { this.a = state; }
}
