// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import java.util.Collection;
import java.util.HashSet;

public class ActiveViewRegistry {
    public final Collection<ActiveViewEntry> entries = new HashSet<>();
}
