// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.content.Intent;
import wrapper.ObjectHandle;

public interface OfflineUtilsApi {
    void showOfflineIntent(Intent intent);
    void sendOffline(ObjectHandle handle, String a, String b);
    void stopOffline();
}
