// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.Map;

public class NativeJsBridge {
    public NativeJsBridge messenger;

    public void send(String name, Map<String, ?> message) {}
}
