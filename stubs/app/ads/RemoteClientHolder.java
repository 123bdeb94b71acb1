// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class RemoteClientHolder {
    public Service service;

    public interface Service {
        void deliver(RemoteRequest request);
    }
}
