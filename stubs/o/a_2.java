// Stand-in for androidx.arch.core's Function (obfuscated name): a(input).
package o;

public interface a_2 {
    Object a(Object input);
}
