// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package util;

import dynamic.ObjectBox;

public class WorkScheduler {
    public void scheduleOfflinePings(ObjectBox context) {}
}
