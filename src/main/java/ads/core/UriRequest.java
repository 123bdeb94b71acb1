/*
 * Groups a callback, a context and a URI as a UriTask. It has no behavior of its own and only
 * exposes the three values it was built with.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;

import app.ads.UriCallback;
import app.ads.UriTask;

public final class UriRequest implements UriTask {
  public final UriCallback callback;
  public final Context context;
  public final Uri uri;

  public UriRequest(UriCallback callback, Context context, Uri uri) {
    this.callback = callback;
    this.context = context;
    this.uri = uri;
  }
}
