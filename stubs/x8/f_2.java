// Stand-in for Kotlin's CoroutineContext (obfuscated name): get finds the element for a key; b_2 is CoroutineContext.Element.
package x8;

public interface f_2 {
    b_2 get(Object key);

    interface b_2 extends f_2 {
    }
}
