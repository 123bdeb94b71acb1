// Stand-in for Firebase's components.Lazy: asks the wrapped provider once, on first get().
package components;

import inject.Provider;

public final class LazyProvider<T> implements Provider<T> {
    private volatile Provider<T> provider;
    private volatile T value;

    public LazyProvider(Provider<T> provider) { this.provider = provider; }

    @Override
    public T get() {
        if (provider != null) {
            synchronized (this) {
                if (provider != null) {
                    value = provider.get();
                    provider = null;
                }
            }
        }
        return value;
    }
}
