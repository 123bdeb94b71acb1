// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import org.json.JSONObject;

public interface JsonCallback {
    void handleJson(JSONObject json);
    void handleError(String error);
}
