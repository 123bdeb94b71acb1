// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class CsiEvent {
    private final Map<String, String> params = new LinkedHashMap<>();

    public CsiEntry getEntry() { return null; }
    public Map<String, String> getParams() { return params; }
    public void addParam(String key, String value) { params.put(key, value); }
}
