// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import org.json.JSONObject;

public interface JsonEncoder {
    JSONObject toJson(Object value);
}
