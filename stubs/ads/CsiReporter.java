// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class CsiReporter {
    public final BlockingQueue<CsiEvent> queue = new LinkedBlockingQueue<>();
    public String endpoint;
    public final Collection<String> reportedErrors = new HashSet<>();
    public String sdkVersion;

    public String buildUrl(String endpoint, Map<String, String> params) { return endpoint; }
    public void send(String url, CsiEntry entry) {}
}
