// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.List;

public class AdTrackingHandler {
    public AdResponse adResponse;
    public Object adState;
    public PingSender pingSender;
    public UrlBuilder urlBuilder;

    public interface PingSender {
        void send(Object urls);
    }

    public interface UrlBuilder {
        Object build(Object adState, AdResponse response, boolean clicked, String trackingId, String url, List<String> urls);
    }
}
