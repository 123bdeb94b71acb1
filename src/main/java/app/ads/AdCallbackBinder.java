/*
 * Binder-facing callback contract for ad lifecycle events. Every method except onExtras identifies
 * the ad concerned by an ObjectHandle. onAdCode and onAdError also carry an integer, and
 * onAdRequest also carries an AdPayload.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import wrapper.ObjectHandle;

public interface AdCallbackBinder extends IInterface {
  void onExtras(Bundle bundle);

  void onAdFailed(ObjectHandle handle);

  void onAdClicked(ObjectHandle handle);

  void onAdCode(ObjectHandle handle, int code);

  void onAdReady(ObjectHandle handle);

  void onAdError(ObjectHandle handle, int errorCode);

  void onAdDismissed(ObjectHandle handle);

  void onAdShown(ObjectHandle handle);

  void onAdRequest(ObjectHandle handle, AdPayload payload);

  void onAdLeftApp(ObjectHandle handle);

  void onAdOpened(ObjectHandle handle);

  void onAdImpression(ObjectHandle handle);
}
