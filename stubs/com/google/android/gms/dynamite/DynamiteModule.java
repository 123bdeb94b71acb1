// Stand-in for Play services' DynamiteModule: a(context, module) is getLocalVersion, 0 as no module is bundled.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    public static int a(Context context, String moduleId) { return 0; }
}
