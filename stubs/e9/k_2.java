// Stand-in for Kotlin's Reflection (obfuscated name): field a is the factory, whose a renders a lambda as text.
package e9;

public final class k_2 {
    public static final k_2 a = new k_2();

    public String a(e_2<?> lambda) { return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda); }
}
