// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.Map;

public class MediaCacheView {
    public static void dispatchEvent(MediaCacheView view, String name, Map<String, ?> params) {}
}
