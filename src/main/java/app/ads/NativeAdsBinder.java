/*
 * Binder interface returning an advertiser string and a list of NativeImage objects.
 */
package app.ads;

import android.os.IInterface;

import java.util.List;

public interface NativeAdsBinder extends IInterface {
    String getAdvertiser();
    List<NativeImage> getImages();
}
