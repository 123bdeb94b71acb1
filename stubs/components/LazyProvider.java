// Stand-in for Firebase's components.Lazy: asks the wrapped provider once, on first get().
package components;

import inject.Provider;

public final class LazyProvider<T> implements Provider<T> {
    private Provider<T> provider;
    private T value;

    public LazyProvider(Provider<T> provider) { this.provider = provider; }

    @Override
    public synchronized T get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
