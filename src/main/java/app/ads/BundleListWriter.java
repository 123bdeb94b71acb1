/*
 * Writes a stored string list into a Bundle under one of two keys, chosen once at construction by
 * an integer kind.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;

public final class BundleListWriter implements BundleFiller {
    public final ArrayList values;
    public final int kind;

    public BundleListWriter(ArrayList arrayList, int i) {
        this.kind = i;
        this.values = arrayList;
    }

    // kind selects which bundle key receives the list
    @Override
    public final void fill(Object obj) {
        // Only kind 0 writes ad_types. Any other value, such as 1 or -5, falls to
        // android_permissions, so the list is always written somewhere. The argument must be a
        // Bundle, or the cast throws.
        switch (this.kind) {
            case 0:
                ((Bundle) obj).putStringArrayList("ad_types", this.values);
                return;
            default:
                ((Bundle) obj).putStringArrayList("android_permissions", this.values);
                return;
        }
    }
}
