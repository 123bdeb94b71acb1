// Stand-in for Kotlin's ContinuationInterceptor (obfuscated name): m releases an intercepted continuation; a_2.n is its key.
package x8;

public interface e_2 extends f_2.b_2 {
    int m = 0;

    void m(d_2<?> continuation);

    final class a_2 {
        public static final a_2 n = new a_2();
    }
}
