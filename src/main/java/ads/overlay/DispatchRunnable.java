/*
 * Packs many small deferred actions into one Runnable type. Each constructor stores a target and a
 * kind code chosen by the target's declared type, and run() switches on that code to cast the
 * target back and perform the matching action. The actions include scheduled overlay work, timing
 * out RPC sources, reporting load failures to remote listeners, draining and sending CSI reports,
 * releasing players and web views, and firing a pending callback once. Since kind is public and
 * the cast depends on it, changing kind after construction throws ClassCastException unless the
 * target happens to match.
 */
package ads.overlay;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.e4_2;

import core.BackgroundTask;
import core.DeferredTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import ads.ActiveViewEntry;
import ads.ActiveViewRegistry;
import ads.AdEventEmitter;
import ads.AdEventListener;
import ads.AdLoadCallback;
import ads.AdLoadError;
import ads.AdLoader;
import app.ads.AdManagerBinder;
import ads.AdTask;
import ads.AdapterListenerHolder;
import ads.CloseTask;
import ads.CompletionHolder;
import ads.CsiEntry;
import ads.CsiEvent;
import ads.CsiReporter;
import ads.EventCall;
import ads.EventConfig;
import ads.EventSource;
import ads.Flag;
import ads.Flags;
import ads.ListenerHolder;
import ads.LoadingState;
import ads.PendingBinderCall;
import ads.PendingLoad;
import ads.PlayerHolder;
import ads.Refreshable;
import ads.Registry;
import ads.RemoteBridge;
import ads.ResultListener;
import ads.RewardedListenerHolder;
import ads.VideoPlayer;
import ads.VideoSpinner;
import ads.VideoSpinnerView;
import ads.WebViewHolder;

import api.ApiManager;
import api.ClientConnector;
import api.ClientState;
import api.ConnectionListener;
import api.NotificationTask;

import common.Availability;
import common.AvailabilityUtils;
import common.ConnectionStatus;

import internal.Signal;

import logging.AdLog;

import remote.RemoteObject;
import remote.RemoteObjectWrapper;

import rpc.RpcClient;

import services.AdServices;

import tasks.TaskSource;

public final class DispatchRunnable implements Runnable {
    // selects the action performed by run()
    public int          kind;
    /**
     * The object the action works on; for kind 28 it is a WeakReference to the emitter, for every
     * other kind the target itself.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
        case 0: ((AdOverlayBase) target).runScheduledTask(); break;
        case 1: {
            BackgroundTask task = (BackgroundTask) target;
            Thread.currentThread();
            // A null task passes the cast but fails here with NullPointerException before anything
            // runs.
            Objects.requireNonNull(task);
            ((BackgroundTask) target).runTask();
            break;
        }
        case 2: ((DeferredTask) target).runDeferred(); break;

        case 3: {
            TaskSource source = (TaskSource) target;
            int counter = RpcClient.counter;
            // The IOException is offered as the source's error, and the warning is logged only
            // when that call reports true.
            if (source.trySetError(new IOException("TIMEOUT"))) {
                Log.w("Rpc", "No response");
            }
            break;
        }
        case 4: {
            NotificationTask task = (NotificationTask) target;
            Availability availability = task.availability;
            Context context = task.context;
            // A missing availability fails fast with NullPointerException before the shared flag
            // is touched.
            Objects.requireNonNull(availability);
            // getAndSet(true) lets only the first run that flips the shared flag attempt the
            // cancel; later runs skip it even if that attempt threw SecurityException.
            if (!AvailabilityUtils.notificationCancelled.getAndSet(true)) {
                try {
                    NotificationManager manager = (NotificationManager) context.getSystemService("notification");
                    // getSystemService can return null, in which case nothing is cancelled.
                    if (manager != null) {
                        manager.cancel(10436);
                    }
                } catch (SecurityException e) {
                    // the notification cannot be cancelled without the permission
                }
            }
            break;
        }
        case 5: {
            ConnectionListener listener = ((ClientConnector) target).listener;
            ConnectionStatus status = new ConnectionStatus(4);
            ((ApiManager.FailureListener) listener).onFailure(status);
            break;
        }
        case 6:
            ((ClientState) target).lock.lock();
            try {
                ClientState.process((ClientState) target);
            } finally {
                ((ClientState) target).lock.unlock();
            }
            break;
        case 7: {
            AdapterListenerHolder holder = (AdapterListenerHolder) target;
            if (holder.adapter.listener != null) {
                try {
                    // Remote failures are logged rather than propagated, so the executor never
                    // sees a RemoteException; cases 8 to 10 follow the same pattern.
                    holder.adapter.listener.onAdFailedToLoad(1);
                } catch (RemoteException e) {
                    AdLog.logError("Could not notify onAdFailedToLoad event.", e);
                }
            }
            break;
        }
        case 8: {
            ListenerHolder holder = (ListenerHolder) target;
            if (holder.listener != null) {
                try {
                    holder.listener.onAdFailedToLoad(1);
                } catch (RemoteException e) {
                    AdLog.logError("Could not notify onAdFailedToLoad event.", e);
                }
            }
            break;
        }
        case 9: {
            ResultListener listener = ((CompletionHolder) target).listener;
            if (listener != null) {
                try {
                    // An empty list is reported as the completed result.
                    listener.onComplete(Collections.emptyList());
                } catch (RemoteException e) {
                    AdLog.logError("Could not notify onComplete event.", e);
                }
            }
            break;
        }
        case 10: {
            RewardedListenerHolder holder = (RewardedListenerHolder) target;
            if (holder.listener != null) {
                try {
                    holder.listener.onRewardedVideoAdFailedToLoad(1);
                } catch (RemoteException e) {
                    AdLog.logError("Could not notify onRewardedVideoAdFailedToLoad event.", e);
                }
            }
            break;
        }
        case 11: {
            CsiReporter reporter = (CsiReporter) target;
            Objects.requireNonNull(reporter);
            // drains the queue until the thread is interrupted
            while (true) {
                CsiEvent event;
                CsiEntry entry;
                try {
                    // take() blocks until an event arrives, so this case occupies its thread for
                    // as long as it is not interrupted.
                    event = reporter.queue.take();
                    entry = event.getEntry();
                } catch (InterruptedException e) {
                    AdLog.logError("CsiReporter:reporter interrupted", e);
                    return;
                }
                // Events whose entry label is null or empty are consumed without being sent.
                if (!TextUtils.isEmpty(entry.label)) {
                    reporter.send(reporter.buildUrl(reporter.endpoint, event.getParams()), entry);
                }
            }
        }
        case 12: {
            PendingBinderCall call = (PendingBinderCall) target;
            if (call.action != null) {
                // Pending binder commands are flushed only after an action runs; a null action
                // skips both steps.
                call.action.invoke();
                Binder.flushPendingCommands();
            }
            break;
        }
        case 13: ((Refreshable) target).refresh(); break;
        case 14: {
            VideoSpinnerView spinner = (VideoSpinnerView) target;
            // The frame view is detached only when the overlay is shown and the view still has a
            // parent.
            if (spinner.showOverlay && spinner.frameView.getParent() != null) {
                spinner.container.removeView(spinner.frameView);
            }
            if (spinner.frameBitmap != null) {
                // Elapsed time is measured with the shared clock around the bitmap copy alone.
                long start = AdServices.instance.clock.currentTimeMillis();
                // A non-null result from getBitmap marks the frame as grabbed.
                if (spinner.textureView.getBitmap(spinner.frameBitmap) != null) {
                    spinner.frameGrabbed = true;
                }
                long elapsed = AdServices.instance.clock.currentTimeMillis() - start;
                // The message is built only when debug logging is on; 46 is just the builder's
                // initial capacity.
                if (AdLog.isDebugEnabled()) {
                    AdLog.logDebug(new StringBuilder(46).append("Spinner frame grab took ").append(elapsed).append("ms")
                            .toString());
                }
                // For example, with a threshold of 16 ms a grab taking 40 ms disables the spinner
                // and drops the bitmap, so later runs skip the grab. It also records 40 as
                // spinner_jank.
                if (elapsed > spinner.jankThresholdMs) {
                    AdLog.logInfo("Spinner frame grab crossed jank threshold! Suspending spinner.");
                    spinner.spinnerEnabled = false;
                    spinner.frameBitmap = null;
                    CsiEvent event = spinner.csiEvent;
                    if (event != null) {
                        event.addParam("spinner_jank", Long.toString(elapsed));
                    }
                }
            }
            break;
        }
        case 15: {
            ActiveViewRegistry registry = AdServices.instance.activeViews;
            ActiveViewEntry entry = (ActiveViewEntry) target;
            registry.entries.remove(entry);
            break;
        }
        case 16: {
            CloseTask task = (CloseTask) target;
            // The web view is told about the close before its overlay's custom view is removed and
            // reset.
            task.webView.onClose();
            AdOverlayBase overlay = task.webView.getAdOverlay();
            if (overlay != null) {
                overlay.rootLayout.removeView(overlay.customView);
                overlay.resetCustomView(true);
            }
            break;
        }
        case 17: {
            String error = (String) target;
            CsiReporter reporter = AdServices.instance.sdkState.getCsiReporter();
            // The first character is dropped, so "x42" becomes the code 42; an empty string makes
            // substring throw.
            String code = error.substring(1);
            // Codes already in reportedErrors are not sent again; this case does not add the code
            // to that set itself.
            if (!reporter.reportedErrors.contains(code)) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("sdkVersion", reporter.sdkVersion);
                params.put("ue", code);
                reporter.send(reporter.buildUrl(reporter.endpoint, params), null);
            }
            break;
        }
        case 18: {
            RemoteObject object = (RemoteObject) target;
            int count = WebViewHolder.instanceCount;
            RemoteBridge bridge = AdServices.instance.remoteBridge;
            Objects.requireNonNull(bridge);
            // The flag and initialization check run under RemoteBridge.lock, and the method
            // returns early if either fails; the remote call below runs after the lock is
            // released.
            synchronized (RemoteBridge.lock) {
                Flag<Boolean> flag = Flags.remoteCallFlag;
                if (!Registry.instance.flags.get(flag).booleanValue() || !RemoteBridge.initialized) {
                    return;
                }
            }
            try {
                bridge.service.onObjectReady(object);
            } catch (RemoteException | NullPointerException e) {
                AdLog.logRemoteFailure("#007 Could not call remote method.", e);
            }
            break;
        }
        case 19: ((WebViewHolder) target).webView.destroy(); break;
        case 20: com.google.android.gms.internal.ads.g_2.J0((com.google.android.gms.internal.ads.g_2) target); break;
        case 21: ((PlayerHolder) target).owner.player.update(); break;
        case 22: {
            VideoPlayer player = ((PlayerHolder) target).owner.player;
            // The release and the released flag are set together under the player's monitor, so
            // code synchronized on the player never sees one without the other.
            synchronized (player) {
                player.release();
                player.released = true;
            }
            break;
        }
        case 23: {
            AdLoader loader = (AdLoader) target;
            AdLoadCallback callback = loader.config.callback;
            if (callback != null) {
                try {
                    AdManagerBinder binder = loader.adRef.get();
                    Context context = loader.context;
                    // The context is wrapped for the remote call; a RemoteException only logs a
                    // warning.
                    callback.notifyAdLoad(binder, new RemoteObjectWrapper<>(context));
                } catch (RemoteException e) {
                    AdLog.logWarning("RemoteException when notifyAdLoad is called", e);
                }
            }
            break;
        }
        case 24: {
            // getAndSet(null) hands the runnable to exactly one caller, so when several
            // dispatchers share this reference it runs at most once.
            Runnable pending = (Runnable) ((AtomicReference<?>) target).getAndSet(null);
            if (pending != null) {
                pending.run();
            }
            break;
        }
        case 25: ((e4_2) target).s(new AdLoadError(com.google.android.gms.internal.ads.y1_2.NO_FILL)); break;
        case 26: ((LoadingState) target).loading = false; break;
        case 27: {
            PendingLoad load = (PendingLoad) target;
            synchronized (load) {
                // The check and the set share one synchronized block on load, so a result that is
                // already completed is left unchanged.
                if (!load.result.isDone()) {
                    load.result.set(Boolean.TRUE);
                }
            }
            break;
        }
        case 28: {
            // The emitter is held weakly; if it has been collected, nothing is dispatched.
            EventSource source = (AdEventEmitter) ((WeakReference<?>) target).get();
            if (source != null) {
                source.dispatch((EventCall<AdEventListener>) AdEventListener::onAdEvent);
            }
            break;
        }

        // Kind 29 lands here, and so does any kind outside 0 to 28, which then requires an AdTask
        // target.
        default: ((AdTask) target).perform(); break;
        }
    }

    /**
     * Each constructor fixes kind at compile time from the declared type of its argument; for
     * example, passing an AdOverlayBase yields kind 0.
     */
    public DispatchRunnable (        TaskSource target) { kind = 3; this.target = target; }
    public DispatchRunnable (com.google.android.gms.internal.ads.g_2 target) { kind = 20; this.target = target; }
    public DispatchRunnable (              e4_2 target) { kind = 25; this.target = target; }
    public DispatchRunnable (     AdOverlayBase target) { kind = 0; this.target = target; }
    public DispatchRunnable (    BackgroundTask target) { kind = 1; this.target = target; }
    public DispatchRunnable (      DeferredTask target) { kind = 2; this.target = target; }
    public DispatchRunnable (      RemoteObject target) { kind = 18; this.target = target; }
    public DispatchRunnable (            String target) { kind = 17; this.target = target; }
    public DispatchRunnable (   AtomicReference target) { kind = 24; this.target = target; }
    public DispatchRunnable (AdapterListenerHolder target) { kind = 7; this.target = target; }
    public DispatchRunnable (    ListenerHolder target) { kind = 8; this.target = target; }
    public DispatchRunnable (  CompletionHolder target) { kind = 9; this.target = target; }
    public DispatchRunnable (RewardedListenerHolder target) { kind = 10; this.target = target; }
    public DispatchRunnable (       CsiReporter target) { kind = 11; this.target = target; }
    public DispatchRunnable ( PendingBinderCall target) { kind = 12; this.target = target; }
    public DispatchRunnable (       Refreshable target) { kind = 13; this.target = target; }
    public DispatchRunnable (      VideoSpinner target) { kind = 14; this.target = target; }
    public DispatchRunnable (   ActiveViewEntry target) { kind = 15; this.target = target; }
    public DispatchRunnable (         CloseTask target) { kind = 16; this.target = target; }
    public DispatchRunnable (     WebViewHolder target) { kind = 19; this.target = target; }
    public DispatchRunnable (      PlayerHolder target) { kind = 21; this.target = target; }
    /**
     * The Signal argument is not stored; it only selects kind 22 over kind 21 for the same holder
     * type.
     */
    public DispatchRunnable (      PlayerHolder target, Signal signal) { kind = 22; this.target = target; }
    public DispatchRunnable (          AdLoader target) { kind = 23; this.target = target; }
    public DispatchRunnable (      LoadingState target) { kind = 26; this.target = target; }
    public DispatchRunnable (       PendingLoad target) { kind = 27; this.target = target; }
    /**
     * The EventConfig argument is not stored; the emitter is wrapped in a WeakReference so that
     * this runnable does not keep it alive.
     */
    public DispatchRunnable (    AdEventEmitter target, EventConfig config) { kind = 28; this.target = new WeakReference<>(target); }
    public DispatchRunnable (            AdTask target) { kind = 29; this.target = target; }
    public DispatchRunnable (  NotificationTask target) { kind = 4; this.target = target; }
    public DispatchRunnable (   ClientConnector target) { kind = 5; this.target = target; }
    public DispatchRunnable (       ClientState target) { kind = 6; this.target = target; }
}
