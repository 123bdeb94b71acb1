// Stand-in for Google Mobile Ads' logger, called by the app and the bundled ad code: each level hands on to android.util.Log.
package logging;

import android.util.Log;

/**
 * Logging methods pass the message and any throwable to android.util.Log under tag AdLog;
 * isDebugEnabled is fixed at false.
 */
public class AdLog {
    private static final String TAG = "AdLog";

    public static boolean isDebugEnabled() { return false; }
    public static void log(String message) { Log.i(TAG, message); }
    public static void logDebug(String message) { Log.d(TAG, message); }
    public static void logInfo(String message) { Log.i(TAG, message); }
    public static void logWarning(String message, Throwable t) { Log.w(TAG, message, t); }
    public static void logError(String message, Throwable t) { Log.e(TAG, message, t); }
    public static void logRemoteFailure(String message, Throwable t) { Log.w(TAG, message, t); }
    public static void debug(String message) { Log.d(TAG, message); }
    public static void info(String message) { Log.i(TAG, message); }
    public static void warn(String message) { Log.w(TAG, message); }
    public static void warn(String message, Throwable t) { Log.w(TAG, message, t); }
    public static void error(String message, Throwable t) { Log.e(TAG, message, t); }
}
