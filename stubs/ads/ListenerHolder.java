// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import app.ads.AdCallback;

public class ListenerHolder {
    public AdCallback listener;
}
