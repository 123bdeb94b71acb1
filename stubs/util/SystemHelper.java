// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package util;

import android.content.Context;

public class SystemHelper {
    public static WorkScheduler getWorkScheduler(Context context) { return null; }
}
