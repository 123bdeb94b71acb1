// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class UiUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void startActivity(Context context, Intent intent) {}
}
