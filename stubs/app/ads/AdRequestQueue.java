// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

public class AdRequestQueue {
    public AdRequestQueue(DiskCache cache, StackNetwork network) {}

    public void start() {}
    public void add(BaseRequest request) {}
}
