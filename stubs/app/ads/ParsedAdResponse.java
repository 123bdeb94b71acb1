// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import org.json.JSONObject;

public class ParsedAdResponse {
    public final JSONObject json;
    public final AdResponseInfo info;

    public ParsedAdResponse(JSONObject json, AdResponseInfo info) { this.json = json; this.info = info; }
}
