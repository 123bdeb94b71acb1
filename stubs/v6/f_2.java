// Stand-in for Guava's ImmutableSet (obfuscated name); n is a static read and discarded by the code.
package v6;

import java.util.AbstractSet;

public abstract class f_2<E> extends AbstractSet<E> {
    public static int n;
}
