// Stand-in for Play services' GoogleApi (obfuscated name): field a is the context, c the API options.
package y3;

import android.content.Context;

public class d_2 {
    public final Context a;
    public final Object c;

    public d_2(Context context, Object options) {
        a = context;
        c = options;
    }
}
