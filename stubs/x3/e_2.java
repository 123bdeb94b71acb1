// Stand-in for Play services' GoogleApiAvailability (obfuscated name): services count as available (code 0), so no error resolution exists.
package x3;

import android.content.Context;
import android.content.Intent;

public class e_2 {
    public static final e_2 d = new e_2();

    public int c(Context context, int minVersion) { return 0; }

    public Intent b(Context context, int errorCode, String tag) { return null; }
}
