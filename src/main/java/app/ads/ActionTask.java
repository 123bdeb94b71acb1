/*
 * Packs many small callbacks, builders and helpers into one class: each constructor fixes kind and
 * fills the two untyped slots value and extra, and each interface method casts those slots to the
 * types that kind stores. Task and listener code receives instances as callbacks: b and s route
 * success and failure, while run, build, get, apply and handle each serve one or a few kinds.
 * Other kinds act as builders whose methods change value or extra and return this. The kind 23
 * constructor backs a chain that inspects native libraries and device ABIs and reports what it
 * finds through extra. Methods cast without checking kind, so each must be called only on
 * instances built by the matching constructor.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64OutputStream;

import dynamic.ObjectHandle;
import internal.ConstructorToken;
import logging.AdLog;
import remote.StringHandler;
import tasks.ListenerEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONObject;

@Deprecated
public class ActionTask<T> implements ValueProvider, FailureCallback, StringHandler, LoadedListener, com.google.android.gms.internal.ads.e4_2, ByteSourceFactory, ClientAction, StageListener, StageFunction {
    // Selects which behaviour this multi-purpose task has; value and extra depend on it.
    public int kind;

    /**
     * First payload slot; its type is fixed by the constructor that set kind, e.g. a
     * SettableResult for the default kinds of the token constructor.
     */
    public Object value;

    /**
     * Second payload slot; may be null for some kinds, e.g. kind 27 leaves it null until
     * getFrozenMap fills it, and kind 28 may hold a null listener.
     */
    public Object extra;

    /**
     * Kind 21 only: extra must hold the TaskGraph; submits the callable to the executor and wraps
     * the resulting future in a stage keyed with TaskGraph.DEFAULT_KEY, carrying value and an
     * empty list.
     */
    public <O> TaskStage scheduleCallable(Callable<O> callable, TaskExecutor executor) {
        return new TaskStage((TaskGraph) this.extra, this.value, TaskGraph.DEFAULT_KEY, Collections.emptyList(), executor.submit(callable));
    }

    /**
     * Same as scheduleCallable, but wraps an already pending task instead of submitting work to an
     * executor.
     */
    public <O> TaskStage scheduleTask(PendingTask<O> task) {
        return new TaskStage((TaskGraph) this.extra, this.value, TaskGraph.DEFAULT_KEY, Collections.emptyList(), task);
    }

    /**
     * Success path: kind 7 passes the result to the success callback, kind 11 releases the tracker
     * before forwarding the AdResult, kinds 15 and 16 configure the delivered AdWebView, and any
     * other kind is treated as a graph stage (kind 22) whose graph listener learns that the stage
     * key succeeded.
     */
    @Override
    public void b(Object object) {
        switch (kind) {
            case 7:
                ((SuccessCallback) this.value).onSuccess(object);
                break;
            case 11:
                AdResult adResult = (AdResult) object;
                // The tracker is released before the callback runs, as in the failure path in s,
                // so it is released on either outcome.
                RequestTracker.release((RequestTracker) this.extra);
                ((com.google.android.gms.internal.ads.e4_2) this.value).b(adResult);
                break;
            case 15:
                ((AdWebView) object).addHandler((String) this.value, (MessageHandler) this.extra);
                break;
            case 16:
                ((AdWebView) object).setAdConfig((AdConfiguration) this.value, (ResponseInfo) this.extra);
                break;
            default:
                ((TaskGraph) ((TaskStage) this.extra).graph).listener.onStageSucceeded((StageKey) this.value);
        }
    }

    /**
     * Kind 5: the Context in value is wrapped in an ObjectHandle and sent with the string in extra
     * and the context's own package name.
     */
    @Override
    public void attachPackageName(RemoteAdService service) {
        service.initialize(new ObjectHandle<>((Context) this.value), (String) this.extra, ((Context) this.value).getPackageName());
    }

    /**
     * Kind 8 builds a LoaderByteSource over the factory's upstream, limited by the loader's byte
     * limit and timeout; every other kind (kind 9) puts the byte array in extra in front of the
     * upstream, e.g. a 3-byte prefix gives a PrefixedByteSource told the length 3.
     */
    @Override
    public ByteSource build() {
        switch (kind) {
            case 8:
                PrecacheLoader loader = (PrecacheLoader) this.value;
                ByteSourceFactory factory = (ByteSourceFactory) this.extra;
                return new LoaderByteSource(loader.context, factory.build(), loader.bytesLimit, loader.timeoutMillis, loader, new CallbackAdapter(loader));
            default:
                ByteSourceFactory upstreamFactory = (ByteSourceFactory) this.value;
                byte[] bytes = (byte[]) this.extra;
                ByteSource upstream = upstreamFactory.build();
                ByteArraySource prefix = new ByteArraySource(bytes);
                return new PrefixedByteSource(prefix, bytes.length, upstream);
        }
    }

    /**
     * Kind 14: tells native JS that HTML finished loading for the id in the map; the boolean
     * argument does not change the message.
     */
    @Override
    public void notifyHtmlLoaded(boolean bool) {
        NativeJsController controller = (NativeJsController) this.value;
        Map params = (Map) this.extra;
        Objects.requireNonNull(controller);
        HashMap map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        // A missing id is sent as a null value under the key id.
        map.put("id", (String) params.get("id"));
        controller.bridge.send("sendMessageToNativeJs", map);
    }

    /**
     * Kind 2 marks the holder failed under its lock and destroys the engine; kind 3 fails the
     * pending result and then starts the once-task; every other kind (kind 19) delivers the
     * request to the holder's service.
     */
    @Override
    public void run() {
        switch (kind) {
            case 2:
                // Holding the holder's lock keeps the state change and the engine destruction
                // together for other code that synchronizes on the same lock.
                synchronized (((EngineHolder) this.extra).lock) {
                    ((EngineHolder) this.extra).state = 1;
                    AdLog.info("Failed loading new engine. Marking new engine destroyable.");
                    ((JsEngine) this.value).destroy();
                    break;
                }
            case 3:
                ((SettableResult) this.value).setException(new EngineException("Unable to obtain a JavascriptEngine."));
                ((OnceTask) this.extra).startOnce();
                break;
            default:
                ((RemoteClientHolder) this.value).service.deliver((RemoteRequest) this.extra);
                break;
        }
    }

    /**
     * Failure path matching b: kind 7 runs the failure callback without the throwable, kind 11
     * releases the tracker before forwarding, kinds 15 and 16 ignore failures, and other kinds
     * report the stage key and throwable to the graph listener.
     */
    @Override
    public void s(Throwable obj) {
        switch (kind) {
            case 7:
                ((FailureCallback) this.extra).run();
                break;
            case 11:
                RequestTracker.release((RequestTracker) this.extra);
                ((com.google.android.gms.internal.ads.e4_2) this.value).s(obj);
                break;
            case 15:
            case 16:
                break;
            default:
                ((TaskGraph) ((TaskStage) this.extra).graph).listener.onStageFailed((StageKey) this.value, obj);

        }
    }

    /**
     * Reads one setting from the values of the snapshot held in value.
     */
    @Override
    public Object get() {
        SettingsSnapshot snapshot = (SettingsSnapshot) this.value;
        return ((Setting) this.extra).read(snapshot.values);
    }

    /**
     * Kind 18: runs the operation for the key in extra against the given database; always returns
     * null, so only the side effect matters.
     */
    @Override
    public Object apply(Object database) {
        String key = (String) this.extra;
        AdDatabase.execute((SQLiteDatabase) database, key);
        return null;
    }

    /**
     * Kind 4: forwards the string to the remote callback; a RemoteException is logged and
     * swallowed, so callers never see it.
     */
    @Override
    public void handle(String s) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((RemoteCallbackStub) this.value).onResult(s);
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    /**
     * Kind 28: the handler is required only when a listener is given; with a null listener, value
     * stays null and postStateChange posts nothing.
     */
    public ActionTask(Handler handler, VideoListener videoListener) {
        this.kind = 28;
        this.value = (videoListener == null) ? null : Objects.requireNonNull(handler);
        this.extra = videoListener;
    }

    public ActionTask(SuccessCallback successCallback, FailureCallback failureCallback) {
        this.kind = 7;
        this.value = successCallback;
        this.extra = failureCallback;
    }

    /**
     * Default kinds of the token constructor: registers a kind 7 task on the SettableResult in
     * value, run on the default executor, so the result's outcome reaches the given success or
     * failure callback.
     */
    @Deprecated
    public void bindEngine(SuccessCallback<T> successCallback, FailureCallback failureCallback) {
        SettableResult<T> result = (SettableResult<T>) this.value;
        ActionTask task = new ActionTask<>(successCallback, failureCallback);
        TaskExecutor executor = AdExecutors.DEFAULT;
        ListenerEntry entry = new ListenerEntry(result, task);
        result.listeners.add(entry, executor);
    }

    public ActionTask(PrecacheLoader loader, ByteSourceFactory factory) {
        this.kind = 8;
        this.value = loader;
        this.extra = factory;
    }

    public ActionTask(ByteSourceFactory factory, byte[] bArr) {
        this.kind = 9;
        this.value = factory;
        this.extra = bArr;
    }

    public ActionTask(CompletionHandler handler, Runnable runnable) {
        this.kind = 10;
        this.value = handler;
        this.extra = runnable;
    }

    public ActionTask(RequestTracker tracker, com.google.android.gms.internal.ads.e4_2 callback) {
        this.kind = 11;
        this.extra = tracker;
        this.value = callback;
    }

    /**
     * Kind 12 without a web view: delegates with a null AdWebView.
     */
    public ActionTask(AdSession session) {
        this(session, null);
        this.kind = 12;
    }

    public ActionTask(JSONObject jSONObject, JsonHandler handler) {
        this.kind = 13;
        this.value = jSONObject;
        this.extra = handler;
    }

    public ActionTask(AdSession session, AdWebView webView) {
        this.kind = 12;
        this.value = session;
        this.extra = webView;
    }

    public ActionTask(NativeJsController controller, Map<String, String> map) {
        this.kind = 14;
        this.value = controller;
        this.extra = map;
    }

    public ActionTask(String str, MessageHandler handler) {
        this.kind = 15;
        this.value = str;
        this.extra = handler;
    }

    public ActionTask(AdConfiguration configuration, ResponseInfo responseInfo) {
        this.kind = 16;
        this.value = configuration;
        this.extra = responseInfo;
    }

    /**
     * Kind 17: value starts as an empty ConcurrentHashMap filled by withEntry, withEntries and
     * withGqi; ConcurrentHashMap rejects null keys and values, so those calls throw
     * NullPointerException on null input.
     */
    public ActionTask(EventConfig config) {
        this.kind = 17;
        this.extra = config;
        this.value = new ConcurrentHashMap();
    }

    public ActionTask(AdDatabase database, String str) {
        this.kind = 18;
        this.value = database;
        this.extra = str;
    }

    public ActionTask(RemoteClientHolder holder, RemoteRequest request) {
        this.kind = 19;
        this.value = holder;
        this.extra = request;
    }

    public ActionTask(TaskStage stage, StageKey key) {
        this.kind = 22;
        this.extra = stage;
        this.value = key;
    }

    public ActionTask(Context context, com.google.android.gms.internal.ads.e2_2 reporter) {
        this.kind = 23;
        this.value = context;
        this.extra = reporter;
    }

    /**
     * Kind 26: a zero count stores the immutable Collections.emptyList(), so with a count of 0 no
     * providers of that sort may be added; nonzero counts only presize the lists.
     */
    public ActionTask(int capacity, int elementsCount) {
        this.kind = 26;
        this.value = capacity == 0 ? Collections.emptyList() : new ArrayList(capacity);
        this.extra = elementsCount == 0 ? Collections.emptyList() : new ArrayList(elementsCount);
    }

    /**
     * Same as the two-int constructor; the marker only selects this overload.
     */
    public ActionTask(int i, int i2, BuilderMarker marker) {
        this(i, i2);
    }

    public ActionTask(RequestState state) {
        kind = 20;
        extra = state;
        value = null;
    }

    public ActionTask(RequestState state, RequestDetails details) {
        kind = 20;
        extra = state;
        value = details;
    }

    /**
     * Kind 21: extra holds the graph used by scheduleCallable and scheduleTask, and value holds
     * the object they pass to each stage; the third argument is not stored.
     */
    public ActionTask(TaskGraph graph, Object o, com.google.android.gms.internal.ads.x2_2 unusedKey) {
        kind = 21;
        extra = graph;
        value = o;
    }

    /**
     * Chooses the kind from i: 6 holds BigInteger.ONE and "0", 27 an empty HashMap for withEntry
     * and getFrozenMap, 29 a 4096-byte buffer behind a Base64 encoder for toString, and any other
     * kind a SettableResult with a counter at zero.
     */
    public ActionTask(int i, ConstructorToken token) {
        this.kind = i;
        switch (i) {
            case 6:
                this.value = BigInteger.ONE;
                this.extra = "0";
                return;
            case 27:
                this.value = new HashMap();
                return;
            case 29:
                this.value = new ByteArrayOutputStream(4096);
                this.extra = new Base64OutputStream((ByteArrayOutputStream) this.value, 10);
                return;
            default:
                this.value = new SettableResult<>();
                this.extra = new AtomicInteger(0);
                SettableResult result = (SettableResult) this.value;
                // The listener wraps this instance and is registered only after value and extra
                // are assigned.
                CallbackAdapter adapter = new CallbackAdapter(this);
                TaskExecutor executor = AdExecutors.DEFAULT;
                ListenerEntry entry = new ListenerEntry(result, adapter);
                result.listeners.add(entry, executor);
                return;
        }
    }

    public ActionTask(RemoteCallbackStub callback, RemoteRequestInfo info) {
        this.kind = 4;
        this.value = callback;
        this.extra = info;
    }

    public ActionTask(SettableResult result, OnceTask once) {
        this.kind = 3;
        this.value = result;
        this.extra = once;
    }

    public ActionTask(Context context, String str) {
        this.kind = 5;
        this.value = context;
        this.extra = str;
    }

    public ActionTask(EngineHolder holder, JsEngine engine) {
        this.kind = 2;
        this.extra = holder;
        this.value = engine;
    }

    /**
     * Pairs the listener with the default executor in a one-element immutable set.
     */
    public Set<ExecutorBound<AdEventListener>> wrapEventListener(CompositeAdListener listener) {
        TaskExecutor f = AdExecutors.DEFAULT;
        return Collections.singleton(new ExecutorBound<>(listener, f));
    }

    /**
     * Same pairing as wrapEventListener, typed for state listeners.
     */
    public Set<ExecutorBound<AdStateListener>> wrapStateListener(CompositeAdListener listener) {
        TaskExecutor f = AdExecutors.DEFAULT;
        return Collections.singleton(new ExecutorBound<>(listener, f));
    }

    /**
     * Kind 23: builds a semicolon-separated report such as
     * os.arch:aarch64;CPU_ABI:arm64-v8a;CPU_ABI2:; and adds supported ABIs, the ELF header bytes
     * and msg when they are available; does nothing when extra holds no reporter.
     */
    public void logArchDebug(byte[] elfHeader, String msg) {
        if (this.extra == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("os.arch:");
        sb.append(System.getProperty("os.arch"));
        sb.append(";");
        try {
            // SUPPORTED_ABIS is read by reflection, and this entry is skipped when the field
            // cannot be read.
            String[] abis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (abis != null) {
                sb.append("supported_abis:");
                sb.append(Arrays.toString(abis));
                sb.append(";");
            }
        } catch (NoSuchFieldException | IllegalAccessException unused) {
        }
        sb.append("CPU_ABI:");
        sb.append(Build.CPU_ABI);
        sb.append(";");
        sb.append("CPU_ABI2:");
        sb.append(Build.CPU_ABI2);
        sb.append(";");
        if (elfHeader != null) {
            sb.append("ELF:");
            sb.append(Arrays.toString(elfHeader));
            sb.append(";");
        }
        if (msg != null) {
            sb.append("dbg:");
            sb.append(msg);
            sb.append(";");
        }
        ((com.google.android.gms.internal.ads.e2_2) this.extra).e(4007, sb.toString());

    }

    /**
     * Inspects the first .so in the app's lib directory: a missing directory or no matching files
     * give UNKNOWN with a report; otherwise the result is UNSUPPORTED unless the file's 20-byte
     * ELF header names a known machine type.
     */
    public com.google.android.gms.internal.ads.eb detectLibraryArch() {
        com.google.android.gms.internal.ads.eb unknownArch = com.google.android.gms.internal.ads.eb.UNKNOWN;
        com.google.android.gms.internal.ads.eb unsupportedArch = com.google.android.gms.internal.ads.eb.UNSUPPORTED;
        File file = new File(new File(((Context) this.value).getApplicationInfo().dataDir), "lib");
        if (!file.exists()) {
            com.google.android.gms.internal.ads.e2_2 reporter = (com.google.android.gms.internal.ads.e2_2) this.extra;
            if (reporter != null) {
                reporter.e(5017, "No lib/");
            }
            return unknownArch;
        }
        // Matches names ending in .so case-insensitively (flag 2 is Pattern.CASE_INSENSITIVE);
        // only the first file in listFiles order is examined.
        File[] listFiles = file.listFiles(new com.google.android.gms.internal.ads.n3_2(Pattern.compile(".*\\.so$", 2)));
        if (listFiles != null && listFiles.length != 0) {
            try {
                FileInputStream fileInputStream = new FileInputStream(listFiles[0]);
                com.google.android.gms.internal.ads.eb arch = unsupportedArch;
                try {
                    byte[] header = new byte[20];
                    // A short read leaves arch UNSUPPORTED without logging anything.
                    if (fileInputStream.read(header) == 20) {
                        // ELF header: byte 5 is the data encoding (2 = big endian),
                        // bytes 18-19 hold the little-endian machine type.
                        byte dataEncoding = header[5];
                        // Big-endian libraries are logged and left UNSUPPORTED, since the
                        // machine-type decoding below reads the field as little-endian.
                        if (dataEncoding == 2) {
                            logArchDebug(header, null);
                        } else {
                            // Swaps the two bytes into a big-endian buffer: header[18]=0xB7 and
                            // header[19]=0x00 wrap {0x00,0xB7} and read 183, which maps to ARM64;
                            // 3, 40 and 62 map to X86, ARM7 and X86_64, and any other value is
                            // logged and stays UNSUPPORTED.
                            short machine = ByteBuffer.wrap(new byte[]{header[19], header[18]}).getShort();
                            if (machine != 3) {
                                if (machine != 40) {
                                    if (machine != 62) {
                                        if (machine != 183) {
                                            logArchDebug(header, null);
                                        } else {
                                            arch = com.google.android.gms.internal.ads.eb.ARM64;
                                        }
                                    } else {
                                        arch = com.google.android.gms.internal.ads.eb.X86_64;
                                    }
                                } else {
                                    arch = com.google.android.gms.internal.ads.eb.ARM7;
                                }
                            } else {
                                arch = com.google.android.gms.internal.ads.eb.X86;
                            }
                        }
                    }
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        ThrowableUtil.INSTANCE.addSuppressed(th, th2);
                    }
                    throw th;
                }
                fileInputStream.close();
                return arch;
            } catch (IOException e) {
                logArchDebug(null, e.toString());
            }
            return unsupportedArch;
        }
        com.google.android.gms.internal.ads.e2_2 reporter = (com.google.android.gms.internal.ads.e2_2) this.extra;
        if (reporter != null) {
            reporter.e(5017, "No .so");
        }
        return unknownArch;
    }

    /**
     * Prefers the architecture of the bundled library and falls back to the device ABI string only
     * when that is UNKNOWN, e.g. "armv71" or "armeabi-v7a" give ARM7; empty or unrecognised
     * strings are logged and yield UNSUPPORTED. The final choice is reported whenever a reporter
     * is present.
     */
    public com.google.android.gms.internal.ads.eb resolveArch() {
        com.google.android.gms.internal.ads.eb arch = com.google.android.gms.internal.ads.eb.UNSUPPORTED;
        com.google.android.gms.internal.ads.eb detectLibArch = detectLibraryArch();
        if (detectLibArch == com.google.android.gms.internal.ads.eb.UNKNOWN) {
            String cpuAbi = getCpuAbi();
            if (TextUtils.isEmpty(cpuAbi)) {
                logArchDebug(null, "Empty dev arch");
            } else if (cpuAbi.equalsIgnoreCase("i686") || cpuAbi.equalsIgnoreCase("x86")) {
                arch = com.google.android.gms.internal.ads.eb.X86;
            } else if (cpuAbi.equalsIgnoreCase("x86_64")) {
                arch = com.google.android.gms.internal.ads.eb.X86_64;
            } else if (cpuAbi.equalsIgnoreCase("arm64-v8a")) {
                arch = com.google.android.gms.internal.ads.eb.ARM64;
            } else if (cpuAbi.equalsIgnoreCase("armeabi-v7a") || cpuAbi.equalsIgnoreCase("armv71")) {
                arch = com.google.android.gms.internal.ads.eb.ARM7;
            } else {
                logArchDebug(null, cpuAbi);
            }
        } else {
            arch = detectLibArch;
        }
        com.google.android.gms.internal.ads.e2_2 reporter = (com.google.android.gms.internal.ads.e2_2) this.extra;
        if (reporter != null) {
            reporter.e(5018, arch.name());
        }
        return arch;
    }

    /**
     * Uses os.arch only when it is i686 or armv71, otherwise the first SUPPORTED_ABIS entry, then
     * CPU_ABI, then CPU_ABI2; e.g. os.arch aarch64 is skipped and SUPPORTED_ABIS [arm64-v8a,
     * armeabi-v7a] yields arm64-v8a. A null return is handled by resolveArch's emptiness check.
     */
    public String getCpuAbi() {
        String[] preferredAbis = {"i686", "armv71"};
        Set<String> preferredAbisSet = new HashSet<String>(Arrays.asList(preferredAbis));
        String arch = System.getProperty("os.arch");
        if (!TextUtils.isEmpty(arch) && preferredAbisSet.contains(arch)) {
            return arch;
        }
        try {
            String[] supportedAbis = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (supportedAbis != null && supportedAbis.length > 0) {
                return supportedAbis[0];
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A reflection failure is reported but not fatal; the Build constants below still
            // supply an answer.
            com.google.android.gms.internal.ads.e2_2 reporter = (com.google.android.gms.internal.ads.e2_2) this.extra;
            if (reporter != null) {
                reporter.a(2024, 0L, e);
            }
        }
        String str2 = Build.CPU_ABI;
        if (str2 != null) {
            return str2;
        }
        return Build.CPU_ABI2;
    }

    /**
     * True only for the four concrete architectures; UNKNOWN, UNSUPPORTED and any other constant
     * give false.
     */
    public static boolean isSupportedArch(com.google.android.gms.internal.ads.eb arch) {
        switch (arch) {
            case ARM7:
            case ARM64:
            case X86:
            case X86_64:
                return true;
            default:
                return false;
        }

    }

    /**
     * Kind 26: builds the set from the single-element and collection providers gathered by
     * addSource and addCollectionSource.
     */
    public ProvidedSet<T> builtSet() {
        return new ProvidedSet<>((List) this.value, (List) this.extra, null);
    }

    /**
     * Builder step for kinds 17 and 27: adds or overwrites one entry and returns this for
     * chaining.
     */
    public ActionTask withEntry(String str, String str2) {
        ((Map) this.value).put(str, str2);
        return this;
    }

    /**
     * Kind 17: copies the EventConfig's base parameters into the map, overwriting entries with the
     * same key.
     */
    public ActionTask withEntries() {
        ((Map) this.value).putAll(((EventConfig) this.extra).baseParams);
        return this;
    }

    /**
     * Records the response's query id under gqi; with the kind 17 map a null id throws.
     */
    public ActionTask withGqi(ResponseInfo responseInfo) {
        ((Map) this.value).put("gqi", responseInfo.queryId);
        return this;
    }

    /**
     * Kind 27: the first call snapshots value into an unmodifiable copy cached in extra, and later
     * calls return that same snapshot even after more entries are added; synchronized so
     * concurrent first calls create one snapshot.
     */
    public synchronized Map<String, String> getFrozenMap() {
        if (extra == null) {
            extra = Collections.unmodifiableMap(new HashMap((Map) value));
        }
        return (Map<String, String>) extra;
    }

    /**
     * Kind 17: hands this instance to an EventReportTask on the config's executor.
     */
    public void runOnExecutor() {
        ((EventConfig) this.extra).executor.execute(new EventReportTask(this));
    }

    /**
     * Kind 29: closing the encoder flushes its last encoded bytes into the buffer before the
     * buffer becomes a string; if a close fails, the error is logged and an empty string is
     * returned. Both fields are cleared afterwards in every case, releasing the streams after the
     * first call.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 29:
                try {
                    ((Base64OutputStream) this.extra).close();
                } catch (IOException e) {
                    AdLog.error("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) this.value).close();
                    return this.value.toString();
                } catch (IOException e2) {
                    AdLog.error("HashManager: Unable to convert to Base64.", e2);
                    return "";
                } finally {
                    this.value = null;
                    this.extra = null;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Default kinds of the token constructor: current value of the counter in extra, which starts
     * at 0.
     */
    @Deprecated
    public int getCount() {
        return ((AtomicInteger) this.extra).get();
    }

    /**
     * Default kinds of the token constructor: fails the result in value with a plain Exception,
     * which reaches the listeners registered by the constructor and by bindEngine.
     */
    @Deprecated
    public void failWithException() {
        ((SettableResult) this.value).setException(new Exception());
    }

    /**
     * Kind 28: posts a size-change task to the handler only when a listener exists; with no
     * listener the call does nothing.
     */
    public void postStateChange(int z, int f, int i2, float f2) {
        if ((VideoListener) this.extra != null) {
            ((Handler) this.value).post(new VideoSizeChangedTask(this, z, f, i2, f2));
        }
    }

    /**
     * Kind 26: adds a single-element provider to the list in value.
     */
    public ActionTask addSource(InstanceProvider<? extends T> obj) {
        ((List) this.value).add(obj);
        return this;
    }

    /**
     * Kind 26: adds a whole-collection provider to the list in extra.
     */
    public ActionTask addCollectionSource(InstanceProvider<? extends Collection<? extends T>> obj) {
        ((List) this.extra).add(obj);
        return this;
    }
}
