// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.Map;

public class RawResponse {
    public byte[] data;
    public Map<String, String> headers;
}
