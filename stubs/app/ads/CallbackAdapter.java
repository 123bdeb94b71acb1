// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import com.google.android.gms.internal.ads.e4_2;

public class CallbackAdapter implements e4_2 {
    public CallbackAdapter(Object owner) {}

    public void b(Object result) {}
    public void s(Throwable t) {}
}
