/*
 * Shared stateless writer that puts native_version 0 into a Bundle. The argument must be a Bundle.
 */
package app.ads;

import android.os.Bundle;

public final class NativeVersionWriter implements BundleWriter {
    public static final BundleWriter INSTANCE = new NativeVersionWriter();

    @Override
    public final void writeTo(Object obj) {
        ((Bundle) obj).putInt("native_version", 0);
    }
}
