/*
 * Base list iterator whose add and set always throw UnsupportedOperationException; subclasses
 * supply the traversal, and the final modifier stops them from allowing changes.
 */
package app.ads;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends ImmutableIterator<E> implements ListIterator<E> {

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
