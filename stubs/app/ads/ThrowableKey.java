// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// A weak key that compares by the identity of its throwable.
public class ThrowableKey extends WeakReference<Throwable> {
    private final int hash;

    public ThrowableKey(Throwable t, ReferenceQueue<? super Throwable> queue) { super(t, queue); hash = System.identityHashCode(t); }

    @Override
    public int hashCode() { return hash; }

    @Override
    public boolean equals(Object o) { return o == this || o instanceof ThrowableKey && get() != null && get() == ((ThrowableKey) o).get(); }
}
