// Stand-in for Hilt's ComponentSupplier (obfuscated name): get() creates the application component.
package q8;

public interface d_2 {
    Object get();
}
