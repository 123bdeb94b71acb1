// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class EventConfig {
    public final Map<String, String> baseParams = new HashMap<>();
    public Executor executor;
}
