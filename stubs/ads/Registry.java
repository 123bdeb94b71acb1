// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import app.ads.Flag;

public class Registry {
    public static final Registry instance = new Registry();
    public final DisplayUtil displayUtil = new DisplayUtil();
    public final Flag.Reader flags = new Flag.Reader();
}
