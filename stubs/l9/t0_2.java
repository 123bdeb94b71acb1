// Stand-in for kotlinx.coroutines' GlobalScope (obfuscated name): n is the instance.
package l9;

public final class t0_2 implements b0_2 {
    public static final t0_2 n = new t0_2();
}
