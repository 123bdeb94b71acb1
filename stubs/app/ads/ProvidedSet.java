// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.util.List;

public class ProvidedSet<T> {
    public ProvidedSet(List<?> sources, List<?> collectionSources, Object unused) {}
}
