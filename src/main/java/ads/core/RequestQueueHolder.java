/*
 * Lazily builds one AdRequestQueue shared by every holder in the process, and uses it to send
 * string requests whose results arrive through a ResultFuture. The first constructor call, under a
 * static lock, initializes flags, chooses how the queue is built, and starts it. fetch relies on
 * the static queue, so a holder must have been constructed before any fetch.
 */
package ads.core;

import android.content.Context;

import java.io.File;
import java.util.Map;

import app.ads.AdDebugLogger;
import app.ads.AdFlags;
import app.ads.AdRequestQueue;
import app.ads.AdsRegistry;
import app.ads.ConnectionStack;
import app.ads.DiskCache;
import app.ads.DispatchTask;
import app.ads.Flag;
import app.ads.HeaderException;
import app.ads.ObservableFuture;
import app.ads.StackNetwork;
import events.NetworkRequestEvent;
import logging.AdLog;

public final class RequestQueueHolder {
  public static AdRequestQueue requestQueue;
  public static final Object lock = new Object();

  public RequestQueueHolder(Context context) {
    // Prefers the application context, which lives as long as the process, over the given context
    // that the static queue would otherwise keep.
    if (context.getApplicationContext() != null) {
      context = context.getApplicationContext();
    }
    synchronized (lock) {
      // Only the first constructor builds the queue; later ones find it set and leave it alone.
      if (requestQueue == null) {
        AdFlags.initialize(context);
				Flag<Boolean> key = AdFlags.cacheDirNetworkEnabled;
				AdsRegistry helper = AdsRegistry.instance;
				AdRequestQueue queue;
        // With the flag on, the disk cache lives in an "admob_volley" folder under the app cache
        // dir. With it off, the cache is built from a DispatchTask and served by a StackNetwork.
        if (helper.flags.get(key).booleanValue()) {
          AdNetwork network = new AdNetwork(context, new ConnectionStack());
          File file = new File(context.getCacheDir(), "admob_volley");
          queue = new AdRequestQueue(new DiskCache(file), network);
					queue.start();
        } else {
					StackNetwork network = new StackNetwork(new ConnectionStack());
          Context applicationContext = context.getApplicationContext();
					DispatchTask cache = new DispatchTask(applicationContext, 8);
          queue = new AdRequestQueue(new DiskCache(cache), network);
					queue.start();
        }
        requestQueue = queue;
      }
    }
  }

  public final ObservableFuture<String> fetch(int method, String url, Map<String, String> headers, byte[] body) {
    // The same future is the success listener and is also handed to the error listener with the
    // url, so callers wait only on what is returned.
    ResultFuture<String> future = new ResultFuture<>(null);
    RequestErrorListener listener = new RequestErrorListener(url, future);
    AdDebugLogger logger = new AdDebugLogger(null);
    CachedStringRequest request = new CachedStringRequest(method, url, future, listener, body, headers, logger);
    // Outgoing requests are logged only while debug logging is on, and before they are queued.
    if (AdDebugLogger.isEnabled()) {
      try {
        // lets the catch below compile; getHeaders() here declares no checked exception
        if (false) {
          throw (HeaderException) null;
        }
        Map<String, String> requestHeaders = request.getHeaders();
        if (AdDebugLogger.isEnabled()) {
          logger.logEvent("onNetworkRequest", new NetworkRequestEvent(url, "GET", requestHeaders, body));
        }
      } catch (HeaderException e) {
        AdLog.log(e.getMessage());
      }
    }
    requestQueue.add(request);
    return future;
  }
}
