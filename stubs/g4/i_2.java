// Stand-in for Play services' PlatformVersion (obfuscated name): a() is isAtLeastO.
package g4;

import android.os.Build;

public final class i_2 {
    public static boolean a() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O; }
}
