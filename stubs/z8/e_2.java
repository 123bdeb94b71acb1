// Stand-in for Kotlin's DebugMetadata annotation (obfuscated name): c class name, f source file, l line numbers, m method name.
package z8;

public @interface e_2 {
    String c();
    String f();
    int[] l();
    String m();
}
