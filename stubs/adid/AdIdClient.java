// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package adid;

import android.content.Context;
import common.ServicesRecoverableException;
import common.ServicesUnavailableException;
import java.io.IOException;

public class AdIdClient {
    public static boolean isAdIdFakeForDebugLogging(Context context)
            throws IOException, ServicesUnavailableException, ServicesRecoverableException {
        return false;
    }
}
