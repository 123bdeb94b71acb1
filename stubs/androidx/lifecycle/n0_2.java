// Stand-in for ViewModelProvider (obfuscated name): b_2 is ViewModelProvider.Factory.
package androidx.lifecycle;

public final class n0_2 {
    public interface b_2 extends ViewModelProvider.Factory {
    }
}
