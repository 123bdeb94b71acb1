// Stand-in for Dagger's DoubleCheck (obfuscated name): a is reentrantCheck.
package t8;

public final class a_2 {
    public static Object a(Object currentInstance, Object newInstance) {
        if (!(currentInstance instanceof b_2) && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance);
        }
        return newInstance;
    }
}
