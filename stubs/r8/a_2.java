// Stand-in for Hilt's ApplicationContextModule (obfuscated name): a is the application context.
package r8;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) { this.a = context; }
}
