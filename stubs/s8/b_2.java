// Stand-in for Hilt's GeneratedComponentManager (obfuscated name): i() is generatedComponent().
package s8;

public interface b_2 {
    Object i();
}
