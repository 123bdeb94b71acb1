// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads.core;

import app.ads.ErrorCallback;

public class RequestErrorListener implements ErrorCallback {
    public RequestErrorListener(String url, ResultFuture<String> future) {}
}
