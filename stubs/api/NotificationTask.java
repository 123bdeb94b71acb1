// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package api;

import android.content.Context;
import common.Availability;

public class NotificationTask {
    public Availability availability;
    public Context context;
}
