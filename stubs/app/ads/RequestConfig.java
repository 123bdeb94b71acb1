// Stand-in for an ad request type used by the bundled ad code (type only) and by the app (built from RequestConfigBuilder).
package app.ads;

import java.util.List;

public class RequestConfig {
    public final List<String> testDeviceIds;

    public RequestConfig(RequestConfigBuilder builder) { testDeviceIds = builder.testDeviceIds; }
}
