// Stand-in for Kotlin's Function2 (obfuscated name): f is invoke.
package d9;

public interface p_2<P1, P2, R> {
    R f(P1 first, P2 second);
}
