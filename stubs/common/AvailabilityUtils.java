// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package common;

import java.util.concurrent.atomic.AtomicBoolean;

public class AvailabilityUtils {
    public static final AtomicBoolean notificationCancelled = new AtomicBoolean();
}
