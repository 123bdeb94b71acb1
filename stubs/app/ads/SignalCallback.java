// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import android.os.Bundle;

public interface SignalCallback {
    void onSuccessWithExtras(String query, String payload, Bundle extras);
    void onSuccess(String query, String payload);
    void onFailure(String message);
}
