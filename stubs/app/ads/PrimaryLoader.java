// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.function.Supplier;

public class PrimaryLoader {
    public Supplier<PrimaryLoader> service;

    public AdFuture<?> requestAd(RequestParams request, int index) { return null; }
}
