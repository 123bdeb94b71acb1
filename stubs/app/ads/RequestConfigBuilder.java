// Stand-in for the builder of app.ads.RequestConfig, used by the app (testDeviceIds).
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfigBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
