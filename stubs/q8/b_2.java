// Stand-in for Hilt's ActivityRetainedComponentManager (obfuscated name): only its entry point c_2 (b() is retainedComponentBuilder()) is used.
package q8;

public final class b_2 {
    public interface c_2 {
        o8.b_2 b();
    }
}
