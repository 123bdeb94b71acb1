// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.Map;

public abstract class BaseRequest {
    public final int method;
    public final String url;

    public BaseRequest(int method, String url, ErrorCallback errorListener) { this.method = method; this.url = url; }

    public abstract ParsedResponse parseResponse(RawResponse response);
    public abstract void deliverResponse(Object response);
    public abstract Map<String, String> getHeaders();
    public abstract byte[] getBody();
}
