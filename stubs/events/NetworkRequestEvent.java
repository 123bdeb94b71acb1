// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package events;

import java.util.Map;

public class NetworkRequestEvent {
    public NetworkRequestEvent(String url, String method, Map<String, String> headers, byte[] body) {}
}
