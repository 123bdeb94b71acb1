// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package remote;

public class RemoteObjectWrapper<T> {
    public final T value;

    public RemoteObjectWrapper(T value) { this.value = value; }
}
