/*
 * Packs many small callbacks into one class. Each constructor records a kind code and stores its
 * arguments in the two untyped slots primary and secondary, and each interface method casts those
 * slots back to the types its constructor stored. The methods shared by several behaviours (b, s,
 * onLoadFailed, onWindowFocus, toString) switch on kind and send unmatched kinds to a default
 * branch. The rest assume a single kind and cast without checking, so calling one on an instance
 * built for another kind can fail with ClassCastException. parseAdSizes is a static helper that
 * reads no instance state.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DispatchTask implements DatabaseTask, mediation.FailureListener, FocusListener, com.google.android.gms.internal.ads.e4_2, EngineLoadListener, QueuedTask, FailureReporter, CacheDirProvider, EventEmitter {
  // Selects which of the merged behaviours this instance performs.
  public int kind;
  /**
   * Holds a different type for each kind, such as a map, a web view, a callback or a cached
   * string; its runtime type follows from the constructor used, and some constructors leave it
   * null.
   */
  public Object primary;
  /**
   * Second argument slot; several constructors swap which argument goes here, so check the
   * constructor before reading it in a method.
   */
  public Object secondary;

  /**
   * Kind 18 backs getOrCreateThrowableList: primary maps ThrowableKey to lists of throwables, and
   * secondary is the ReferenceQueue whose polled references are purged from that map.
   */
  public DispatchTask() {
    kind = 18;
    primary = new ConcurrentHashMap<>(16, 0.75F, 10);
    secondary = new ReferenceQueue<>();
  }
  /**
   * Kind 19 backs runOnHandler; the handler is kept only when a callback is supplied, so without a
   * callback primary is null and nothing is posted.
   */
  public DispatchTask(Handler objectToWrap, RendererListener callback)  {
    kind = 19;
    if (callback != null) {
      // Calling getClass throws NullPointerException when a callback comes with a null handler, so
      // that mistake surfaces at construction rather than at the first post.
      objectToWrap.getClass();
    } else {
      objectToWrap = null;
    }
    this.primary = objectToWrap;
    this.secondary = callback;
  }
  public DispatchTask(String caller, Bundle extras) {
    kind = 6;
    this.primary = caller;
    this.secondary = extras;
  }
  /**
   * Kind 12 stores the event name in secondary and the params in primary, the reverse of kind 11's
   * order; b reads them in this order.
   */
  public DispatchTask(String eventName, Map params)
  {
    kind = 12;
    secondary = eventName;
    primary = params;
  }
  /**
   * Kind 11 lets b register this named handler on whichever AdWebView b receives.
   */
  public DispatchTask(String handlerName, MessageHandler handler)
  {
    kind = 11;
    primary = handlerName;
    secondary = handler;
  }
  /**
   * Kind 16 has no case of its own and uses the default branches of b and s: secondary supplies
   * the version that picks the extended signal path, and primary is the callback that receives the
   * result.
   */
  public DispatchTask(com.google.android.gms.internal.ads.l1_2 config, SignalCallback signalCallback)
  {
    kind = 16;
    secondary = config;
    primary = signalCallback;
  }

  public DispatchTask(CacheSource source)
  {
    kind = 0;
    secondary = source;
    primary = new HashMap();
  }

  public DispatchTask(JsEngineManager manager, JsEngine engine)
  {
    kind = 1;
    secondary = manager;
    primary = engine;
  }

  /**
   * Kind 2 takes the mediation branch of onLoadFailed, which logs the adapter class before
   * notifying the listener.
   */
  public DispatchTask(MediationAdapterHolder holder, MediationListener listener)
  {
    kind = 2;
    secondary = holder;
    primary = listener;
  }

  /**
   * Kind 3 takes the default branch of onLoadFailed and hands the message to the sink.
   */
  public DispatchTask(ErrorSink sink, MediationListener listener) {
    kind = 3;
    primary = sink;
    secondary = listener;
  }

  /**
   * Uses an empty action, so dispatchError sends "action": "".
   */
  public DispatchTask(AdWebView webView)
  {
    this(webView, "");
  }

  /**
   * Kind 4 backs the dispatch methods; dispatchError skips a null web view, while
   * dispatchSizeChanged, dispatchScreenInfo and dispatchStateChange need it non-null.
   */
  public DispatchTask(AdWebView webView, String action) {
    kind = 4;
    primary = webView;
    secondary = action;
  }

  /**
   * Kind 7 uses the tracking id in both b and s, so a tracking ping is sent on success and on
   * failure.
   */
  public DispatchTask(AdTrackingHandler handler, String trackingId) {
    kind = 7;
    secondary = handler;
    primary = trackingId;
  }

  public DispatchTask(BatchRunner runner, com.google.android.gms.internal.ads.e4_2 callback) {
    kind = 9;
    secondary = runner;
    primary = callback;
  }

  /**
   * Kind 10 makes onWindowFocus answer the stored message with a validatorHtmlLoaded reply
   * carrying its id.
   */
  public DispatchTask(NativeJsBridge bridge, Map message) {
    kind = 10;
    secondary = bridge;
    primary = message;
  }

  /**
   * Kind 14 makes onWindowFocus prepare the web view and then signal its view client.
   */
  public DispatchTask(WebViewOwner owner, AdWebView webView) {
    kind = 14;
    primary = owner;
    secondary = webView;
  }

  public DispatchTask(OfflinePingStore store, BufferedPing ping) {
    kind = 13;
    primary = store;
    secondary = ping;
  }

  public DispatchTask(MetadataSource source, MetadataBundle metadata) {
    kind = 15;
    primary = source;
    secondary = metadata;
  }

  public DispatchTask(StageFailure failure, Throwable cause) {
    kind = 17;
    primary = failure;
    secondary = cause;
  }


  /**
   * The caller chooses the kind: 8 keeps only the context for getVolleyCacheDir, and any other
   * value builds two JsFunction wrappers, each on the engine returned by its own factory create
   * call.
   */
  public DispatchTask(Context context, int kind) {
    this.kind = kind;

    if (kind != 8) {
      JsFunction primaryTask;
      primaryTask = new JsFunction(core.Services.instance.engineFactory.create(context, SdkVersion.current()).engine, "google.afma.request.getAdDictionary", JsonCodecs.passthrough, JsonCodecs.passthrough);
      primary = primaryTask;
      secondary = new JsFunction(core.Services.instance.engineFactory.create(context, SdkVersion.current()).engine, "google.afma.sdkConstants.getSdkConstants", JsonCodecs.passthrough, JsonCodecs.passthrough);
      return;
    }
    secondary = context;
    primary = null;
  }

  /**
   * Kind 21 calls describe once and caches the result for toString; a RemoteException is logged
   * and leaves primary null, so toString then returns null.
   */
  public DispatchTask(ResponseSource source) {
    this.kind = 21;
    this.secondary = source;
    String str = null;
    try {
        if (false) {
          throw (RemoteException) null;
        }
        str = source.describe();
    } catch (RemoteException e) {
        logging.AdLog.warn("", e);
    }
    this.primary = str;
  }

  /**
   * Receives ad size string(s) from the xml and turns them into ad sizes.
   */
  public static sizing.AdFormatSize[] parseAdSizes(String size) {
    // Splits on commas with any surrounding whitespace, e.g. "BANNER , 320x50" gives ["BANNER",
    // "320x50"]; split drops trailing empty pieces, so "," gives no pieces at all.
    String[] parts = size.split("\\s*,\\s*");
    sizing.AdFormatSize[] sizes = new sizing.AdFormatSize[parts.length];
    for (int i = 0; i < parts.length; i++) {
      String sizeString = parts[i].trim();
      // Accepts WIDTHxHEIGHT with either case of x and optional spaces around it, where width is
      // digits or FULL_WIDTH and height is digits or AUTO_HEIGHT, e.g. "320 X 50".
      if (sizeString.matches("^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$")) {
        String[] widthAndHeight = sizeString.split("[xX]");
        widthAndHeight[0] = widthAndHeight[0].trim();
        widthAndHeight[1] = widthAndHeight[1].trim();
        int width;
        int height;
        try {
          // FULL_WIDTH and AUTO_HEIGHT become the sentinels -1 and -2, so "FULL_WIDTH x
          // AUTO_HEIGHT" yields an AdFormatSize of (-1, -2).
          if ("FULL_WIDTH".equals(widthAndHeight[0])) {
            width = -1;
          } else {
            width = Integer.parseInt(widthAndHeight[0]);
          }
          if ("AUTO_HEIGHT".equals(widthAndHeight[1])) {
            height = -2;
          } else {
            height = Integer.parseInt(widthAndHeight[1]);
          }
        } catch (NumberFormatException e) {
          // Reached when digits pass the pattern but exceed int range, e.g. "99999999999x50".
          throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(sizeString));
        }
        sizes[i] = new sizing.AdFormatSize(width, height);
      } else {
        // Named sizes match only exact upper-case names; anything else, including an empty piece,
        // throws.
        if ("BANNER".equals(sizeString)) {
          sizes[i] = sizing.AdFormatSize.BANNER;
        } else if ("LARGE_BANNER".equals(sizeString)) {
          sizes[i] = sizing.AdFormatSize.LARGE_BANNER;
        } else if ("FULL_BANNER".equals(sizeString)) {
          sizes[i] = sizing.AdFormatSize.FULL_BANNER;
        } else if ("LEADERBOARD".equals(sizeString)) {
          sizes[i] = sizing.AdFormatSize.LEADERBOARD;
        } else if ("MEDIUM_RECTANGLE".equals(sizeString)) {
          sizes[i] = sizing.AdFormatSize.MEDIUM_RECTANGLE;
        } else if ("SMART_BANNER".equals(sizeString)) {
          sizes[i] = sizing.AdFormatSize.SMART_BANNER;
        } else if ("WIDE_SKYSCRAPER".equals(sizeString)) {
          sizes[i] = sizing.AdFormatSize.WIDE_SKYSCRAPER;
        } else if ("FLUID".equals(sizeString)) {
          sizes[i] = sizing.AdFormatSize.FLUID;
        } else if ("ICON".equals(sizeString)) {
          sizes[i] = sizing.AdFormatSize.ICON;
        } else {
          throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(sizeString));
        }
      }
    }

    // Catches input made only of commas and whitespace, e.g. " , ", which split reduces to zero
    // pieces, so the loop never runs.
    if (parts.length == 0) {
      throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(size));
    }
    return sizes;
  }


  /**
   * Kind 13: inserts one row for the buffered ping into offline_buffered_pings, then asks the work
   * scheduler for the store's context, if there is one, to schedule sending; it returns null.
   */
  @Override
  public Object storePing(Object database)
  {
    OfflinePingStore store = (OfflinePingStore) primary;
    BufferedPing ping = (BufferedPing) secondary;

    SQLiteDatabase db = (SQLiteDatabase) database;
    store.getClass();

    ContentValues cv = new ContentValues();

    long timeStamp = (Long) ping.timestamp;
    cv.put("timestamp", Long.valueOf(timeStamp));

    String gwsQueryId = (String) ping.queryId;
    cv.put("gws_query_id", gwsQueryId);

    String eventUrl = (String) ping.url;
    cv.put("url", eventUrl);

    // The stored state is one below the ping's eventState, e.g. an eventState of 2 is written as
    // 1.
    int eventState = ((Integer) (ping.eventState - 1));
    cv.put("event_state", Integer.valueOf(eventState));

    db.insert("offline_buffered_pings", null, cv);

    util.SystemHelper systemHelper = core.Services.instance.systemHelper;
    util.WorkScheduler scheduler = util.SystemHelper.getWorkScheduler(store.context);
    // Without a scheduler the row is still stored and only scheduling is skipped; a
    // RemoteException from scheduling is logged and leaves the inserted row in place.
    if (scheduler != null) {
      try
      {
        if (false) {
          throw (RemoteException) null;
        }
        scheduler.scheduleOfflinePings(new dynamic.ObjectBox(store.context));
      }
      catch (RemoteException e)
      {
        logging.AdLog.error("Failed to schedule offline ping sender.", e);
      }
    }

    return null;
  }

  /**
   * Success path chosen by kind: 7 sends a tracking ping for the received url, 9 chains a batch of
   * futures, 11 and 12 register a handler or fire an event on the received web view, and every
   * other kind delivers signals to a SignalCallback.
   */
  @Override
  public void b(Object secondaryType) {
    switch (this.kind) {
      case 7:
      {
        String url = (String) secondaryType;
        AdTrackingHandler handler = (AdTrackingHandler) secondary;
        AdResponse response = handler.adResponse;
        // The url argument fills the slot that s fills with null, so the success and failure pings
        // differ only there.
        handler.pingSender.send(handler.urlBuilder.build(handler.adState, response, false, (String) primary, url, response.trackingUrls));
        return;
      }
      case 9:
      {
        FutureBatch batch = (FutureBatch) secondaryType;

        BatchRunner runner = (BatchRunner) secondary;
        List futures = batch.futures;
        com.google.android.gms.internal.ads.e4_2 callback = (com.google.android.gms.internal.ads.e4_2) primary;
        runner.getClass();
        // A null or empty list completes at once: a SuccessRunnable for the callback runs on the
        // runner's executor and no chain is built.
        if ((futures == null) || (futures.isEmpty()))
        {
          runner.executor.execute(new tasks.SuccessRunnable(callback));
          return;
        }

        AdFuture chain = com.google.android.gms.internal.ads.d4_2.q(null);
        Iterator<AdFuture> iterator = futures.iterator();
        // In list order, each future wraps the running chain twice, first with a FailureForwarder
        // registered for Throwable and then with a BatchStep for that future, all on the runner's
        // executor.
        while (iterator.hasNext())
        {
          AdFuture step = (AdFuture) iterator.next();
          chain = com.google.android.gms.internal.ads.d4_2.t(com.google.android.gms.internal.ads.d4_2.u(chain,
                  Throwable.class, new FailureForwarder(callback), runner.executor), new BatchStep(runner, callback, step), runner.executor);
        }
        BatchCompletion completion = new BatchCompletion(runner, callback);
        Executor localExecutor = runner.executor;
        // BatchCompletion is attached only to the outermost chain, through a ListenerRunnable on
        // the same executor.
        chain.addListener(new tasks.ListenerRunnable(chain, completion), localExecutor);
        return;
      }
      case 11:
        ((AdWebView) secondaryType).addHandler((String) primary, (MessageHandler) secondary);
        return;

      case 12:
        ((AdWebView) secondaryType).fireEvent((String) secondary, (Map) primary);
        return;

      default:
      {
        // SignalResult may be null; the callback then receives nulls in place of query, payload
        // and extras.
        SignalResult signals = (SignalResult) secondaryType;
        try
        {
          if (false) {
            throw (RemoteException) null;
          }
          Flag<Boolean> enabledFlag = Flags.extendedSignalsEnabled;
          // The extended call is used only when the flag is on and the version read from the
          // config is at least the configured minimum, e.g. a minimum of 3 with version 2 falls
          // back to onSuccess without extras.
          if (ClientContext.instance.flags.read(enabledFlag).booleanValue()) {
            int version = ((com.google.android.gms.internal.ads.l1_2) secondary).q.p;
            Flag<Integer> minVersionFlag = Flags.extendedSignalsMinVersion;
            if (version >= ClientContext.instance.flags.read(minVersionFlag).intValue())
            {
              if (signals == null) {
                ((SignalCallback) primary).onSuccessWithExtras(null, null, null);
                return;
              }
              ((SignalCallback) primary).onSuccessWithExtras(signals.query, signals.payload, signals.extras);
              return;
            }
          }
          if (signals == null) {
            ((SignalCallback) primary).onSuccess(null, null);
          } else {
            ((SignalCallback) primary).onSuccess(signals.query, signals.payload);
          }
        }
        catch (RemoteException e)
        {
          logging.AdLog.warn("", e);
        }
        return;
      }
    }
  }

  /**
   * Failure path matching b: kind 7 still sends a tracking ping with a null url, 9 reports to the
   * callback and then calls BatchRunner.finish, 11 and 12 ignore the failure, and other kinds
   * report through onFailure.
   */
  @Override
  public void s(Throwable throwable) {
    switch (kind) {
      case 7:
      {
        AdTrackingHandler handler = (AdTrackingHandler) secondary;
        AdResponse response = handler.adResponse;
        handler.pingSender.send(handler.urlBuilder.build(handler.adState, response, false, (String) primary, null, response.trackingUrls));
        return;
      }
      case 9:
      {
        ((com.google.android.gms.internal.ads.e4_2) primary).s(throwable);
        BatchRunner.finish((BatchRunner) secondary);
        return;
      }
      case 11:
      case 12:
        return;

      default:
      {
        try
        {
          if (false) {
            throw (RemoteException) null;
          }
          SignalCallback callback = (SignalCallback) primary;
          // String.valueOf turns a null message into "null", giving "Internal error. null"; an
          // empty message leaves just "Internal error. ".
          String str = String.valueOf(throwable.getMessage());
          callback.onFailure(str.length() != 0 ? "Internal error. ".concat(str) : new String("Internal error. "));
        }
        catch (RemoteException e)
        {
          logging.AdLog.warn("", e);
        }
        return;
      }
    }
  }

  /**
   * Kind 1: under the manager's lock it resets loadState to 0, marks the previously current engine
   * destroyable when that engine differs from this one, and installs this engine, so code holding
   * the same lock sees the three updates together.
   */
  @Override
  public void onJsEngineLoaded(Object secondaryType)
  {
    EngineStatus status = (EngineStatus) secondaryType;
    synchronized (((JsEngineManager) secondary).lock) {
      JsEngineManager manager = (JsEngineManager) secondary;
      manager.loadState = 0;
      // Reinstalling the same engine skips markDestroyable, so the engine being installed is not
      // marked.
      if (manager.currentEngine != null && (JsEngine) primary != manager.currentEngine) {
        logging.AdLog.debug("New JS engine is loaded, marking previous one as destroyable.");
        ((JsEngineManager) secondary).currentEngine.markDestroyable();
      }
      ((JsEngineManager) secondary).currentEngine = (JsEngine) primary;
      return;
    }
  }

  /**
   * Kind 15: the listener is read from the source at call time, so a listener replaced after
   * construction still receives the metadata.
   */
  @Override
  public void run() {
    MetadataSource source = (MetadataSource) primary;
    MetadataBundle metadata = (MetadataBundle) secondary;
    ((MetadataListener) source.listener).onAdMetadataChanged(metadata);
  }

  /**
   * Kind 2 logs the adapter's class name with the message, then calls both listener methods with
   * error code 0, the message variant first; other kinds pass the message to the ErrorSink. A
   * RemoteException is logged as a warning and stops any later call in that branch.
   */
  @Override
  public void onLoadFailed(String message) {
    switch(kind) {
      case 2:
        try
        {
          if (false) {
            throw (RemoteException) null;
          }
          String str1 = ((MediationAdapterHolder) secondary).adapter.getClass().getCanonicalName();
          // The 31 equals the length of the fixed text and only presizes the builder.
          StringBuilder builder = new StringBuilder(31 + String.valueOf(str1).length() + String.valueOf(message).length());
          builder.append(str1).append("failed to loaded mediation ad: ").append(message);
          logging.AdLog.info(builder.toString());
          ((MediationListener) primary).onAdFailedToLoadWithMessage(0, message);
          ((MediationListener) primary).onAdFailedToLoad(0);
        }
        catch (RemoteException e)
        {
          logging.AdLog.warn("", e);
        }
        return;

      default:
        try
        {
          if (false) {
            throw (RemoteException) null;
          }
          ((ErrorSink) primary).onError(message);
        }
        catch (RemoteException e)
        {
          logging.AdLog.warn("", e);
        }
        return;
    }
  }

  /**
   * Kind 10 replies through the bridge's messenger with a map holding messageType
   * validatorHtmlLoaded and the id from the stored message; other kinds call prepare on the web
   * view before onReady on its view client.
   */
  @Override
  public void onWindowFocus(boolean hasFocus) {
    switch(kind) {
        case 10:{
          NativeJsBridge bridge = (NativeJsBridge) secondary;
          Map message = (Map) primary;
          bridge.getClass();
          HashMap map = new HashMap();
          map.put("messageType", "validatorHtmlLoaded");
          // The id must be a String or null; any other type throws ClassCastException.
          map.put("id", (String) message.get("id"));
          bridge.messenger.send("sendMessageToNativeJs", map);
          return;
        }
        default:{
          WebViewOwner owner = (WebViewOwner) primary;
          AdWebView webView = (AdWebView) secondary;
          webView.prepare();
          ((AdViewClient) webView.getViewClient()).onReady();
          return;
        }
    }
  }

  /**
   * Kind 17: the argument is the StageListener to notify, and it receives the failure's stage and
   * detail together with the stored cause.
   */
  @Override
  public void reportFailure(Object statusCode)
  {
    StageFailure failure = (StageFailure) primary;
    Throwable localThrowable = (Throwable) secondary;
    ((StageListener) statusCode).onStageFailed((com.google.android.gms.internal.ads.d2_2) failure.stage, failure.detail, localThrowable);
  }

  /**
   * Kind 21 returns the description cached by its constructor, which can be null; other kinds use
   * Object's default text.
   */
  @Override
  public String toString() {
    switch (this.kind) {
      case 21:
      {
        return   (String) primary ;
      }
      default: {
        return super.toString();
      }
    }
  }

  /**
   * Kind 18: returns the list stored for this throwable; with create false the result may be null,
   * and with create true an empty Vector of capacity 2 is stored when none exists.
   */
  public List<Throwable> getOrCreateThrowableList(Throwable throwable, boolean create) {
    // Drop entries whose throwables have been garbage collected.
    for(;;)
    {
      Reference reference = ((ReferenceQueue) secondary).poll();
      if (reference == null) {
        break;
      }
      ((ConcurrentHashMap) primary).remove(reference);
    }
    // The lookup key is built with a null queue, while the key stored below gets the shared queue
    // that the purge loop drains.
    ThrowableKey lookupKey = new ThrowableKey(throwable, null);
    List localList = (List) ((ConcurrentHashMap) primary).get(lookupKey);
    if (!create) {
      return localList;
    }
    if (localList != null) {
      return localList;
    }
    Vector<Throwable> vector = new Vector<>(2);
    // putIfAbsent settles races: when another thread stored a list for an equal key first, that
    // list is returned and the new Vector is discarded.
    List existing = (List) ((ConcurrentHashMap) primary).putIfAbsent(new ThrowableKey(throwable, (ReferenceQueue) secondary), vector);
    if (existing == null) {
      return vector;
    }
    return existing;
  }

  /**
   * Kind 4: e.g. (0, 0, 320, 50) fires onSizeChanged with {"x":0,"y":0,"width":320,"height":50};
   * on a JSONException the error is logged and no event fires.
   */
  public void dispatchSizeChanged(int x, int y, int width, int height) {
    try {
      JSONObject localObject = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
      ((AdWebView) primary).fireJsonEvent("onSizeChanged", localObject);
      return;
    } catch (JSONException e) {
      logging.AdLog.warn("Error occurred while dispatching size change.", e);
    }
  }

  public void dispatchScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
    try {
      // The float density is stored as a double; a NaN or infinite density makes put throw
      // JSONException, which skips the event.
      JSONObject localJSONObject = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxWidth).put("maxSizeHeight", maxHeight).put("density", density).put("rotation", rotation);
      ((AdWebView) primary).fireJsonEvent("onScreenInfoChanged", localJSONObject);
      return;
    } catch (JSONException e) {
      logging.AdLog.warn("Error occurred while obtaining screen information.", e);
    }
  }

  /**
   * Kind 8: builds cacheDir/volley on the first call and caches it in primary; constructing the
   * File does not create the directory on disk.
   */
  @Override
  public File getVolleyCacheDir() {
    if ((File) primary == null) {
      primary = new File(((Context) secondary).getCacheDir(), "volley");
    }
    return (File) primary;
  }

  /**
   * Kind 19: posts a ListenerNotifier for the event to the handler, so the listener runs later on
   * that handler's thread; with no callback nothing is posted.
   */
  public void runOnHandler(RendererEvent secondaryType) {
    if ((RendererListener) secondary != null) {
      ((Handler) primary).post(new ListenerNotifier(this, secondaryType, 1));
    }
  }

  public void dispatchError(String message) {
    try {
      // JSONObject.put with a null value removes the key, so a null message yields an object
      // holding only the action.
      JSONObject localJSONObject = new JSONObject().put("message", message).put("action", (String) secondary);
      Object webView = primary;
      if ((AdWebView) webView != null) {
        ((AdWebView) webView).fireJsonEvent("onError", localJSONObject);
      }
      return;
    } catch (JSONException e) {
      logging.AdLog.warn("Error occurred while dispatching error event.", e);
    }
  }

  /**
   * Kind 4: fires onStateChanged with {"state": state}.
   */
  public void dispatchStateChange(String state) {
    try {
      JSONObject localJSONObject = new JSONObject().put("state", state);
      ((AdWebView) primary).fireJsonEvent("onStateChanged", localJSONObject);
      return;
    } catch (JSONException e) {
      logging.AdLog.warn("Error occurred while dispatching state change.", e);
    }
  }

  /**
   * Kind 6: logs the stored caller and extras as one event under the name am.
   */
  @Override
  public void emit(EventLogger logger) {
    logger.logEvent("am", (String) primary, (Bundle) secondary);
  }
}
