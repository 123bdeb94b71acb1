// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import java.io.File;

public class DiskCache {
    public DiskCache(File directory) {}
    public DiskCache(CacheDirProvider directory) {}
}
