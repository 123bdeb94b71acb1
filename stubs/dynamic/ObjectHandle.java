// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package dynamic;

public class ObjectHandle<T> {
    public final T value;

    public ObjectHandle(T value) { this.value = value; }
}
