/*
 * Single-method interface for anything that exposes one value.
 */
package app.util.common;

public interface ValueHolder<T> {
    T getValue ();
}
