// Stand-in for javax.inject's Provider (obfuscated name).
package u8;

public interface a_2<T> {
    T get();
}
