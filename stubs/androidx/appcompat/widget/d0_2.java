// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package androidx.appcompat.widget;

import ads.core.ResultFuture;
import app.ads.ErrorCallback;

public class d0_2 implements ErrorCallback {
    public d0_2(String url, ResultFuture<String> future) {}
}
