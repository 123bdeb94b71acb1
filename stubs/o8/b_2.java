// Stand-in for Hilt's ActivityRetainedComponentBuilder (obfuscated name).
package o8;

public interface b_2 {
    n8.a_2 build();
}
