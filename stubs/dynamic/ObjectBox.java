// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package dynamic;

import android.content.Context;

public class ObjectBox {
    public final Context value;

    public ObjectBox(Context value) { this.value = value; }
}
