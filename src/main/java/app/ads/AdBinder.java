/*
 * Marker binder interface for ad objects; it adds nothing to IInterface.
 */
package app.ads;

import android.os.IInterface;

public interface AdBinder extends IInterface {
}
