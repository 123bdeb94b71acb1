// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.io.InputStream;

public class StreamLoader {
    public final Object lock = new Object();
    public boolean started;
    public StreamRequest request;
    public RequestTracker tracker = new RequestTracker();
    public final SettableResult<InputStream> result = new SettableResult<>();
}
