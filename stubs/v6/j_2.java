// Stand-in for Guava's SingletonImmutableSet (obfuscated name): a set of one element.
package v6;

import java.util.Collections;
import java.util.Iterator;

public final class j_2<E> extends f_2<E> {
    private final E element;

    public j_2(E element) { this.element = element; }

    @Override
    public Iterator<E> iterator() { return Collections.singleton(element).iterator(); }

    @Override
    public int size() { return 1; }
}
