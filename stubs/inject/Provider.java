// Stand-in for Firebase's inject.Provider: get() gives the value.
package inject;

public interface Provider<T> {
    T get();
}
