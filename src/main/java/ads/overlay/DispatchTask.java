/*
 * Runs one of three background jobs picked by step: turning an overlay's cached bitmap into a
 * background drawable for the main thread, recording whether debug logging is on, or registering a
 * CSI reporter configuration. state holds the constructor's argument and is cast back according to
 * step.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import core.BackgroundTask;
import core.DrawableFactory;
import core.UiUtils;

import java.io.IOException;
import java.util.Map;

import adid.AdIdClient;

import ads.CsiConfig;
import ads.CsiInitializer;
import ads.CsiRegistry;
import ads.DebugLogging;

import common.ServicesRecoverableException;
import common.ServicesUnavailableException;

import logging.AdLog;

import marker.Tag;

import services.AdServices;
import services.BitmapCache;
import services.OverlayOptions;

public final class DispatchTask extends BackgroundTask {
    /**
     * Selects the job in runTask; the constructors set it to 0, 1 or 2.
     */
    public int    step;
    /**
     * The constructor argument, cast in runTask to the type matching step.
     */
    public Object state;

    @Override
    public final void runTask() {
        switch (step) {
        case 0: {
            BitmapCache bitmapCache = AdServices.instance.bitmapCache;
            Integer bitmapId = ((AdOverlayBase) state).adOverlayInfo.B.bitmapId;
            Bitmap bitmap = (Bitmap) ((Map<?, ?>) bitmapCache.bitmaps).get(bitmapId);
            // A bitmap id missing from the cache leaves the overlay background unchanged.
            if (null != bitmap) {
                DrawableFactory drawableFactory = AdServices.instance.drawableFactory;
                AdOverlayBase overlay = (AdOverlayBase) state;
                Activity activity = overlay.activity;
                OverlayOptions options = overlay.adOverlayInfo.B;
                Drawable drawable = drawableFactory.createBackground(activity, bitmap, options.blurEnabled, options.blurAmount);
                // The drawable is created on this background thread, but applying it is posted to
                // the main handler, since views must be changed on the UI thread.
                UiUtils.mainHandler.post(new BackgroundApplier(this, drawable));
            }
            break;
        }
        case 1:
            boolean isAdIdFakeForDebugLogging = false;
            try {
                isAdIdFakeForDebugLogging = AdIdClient.isAdIdFakeForDebugLogging( (Context) state );
            } catch (IOException | IllegalStateException | ServicesUnavailableException | ServicesRecoverableException e) {
                // On any of these failures the value stays false, so debug logging ends up
                // disabled.
                AdLog.logWarning("Fail to get isAdIdFakeForDebugLogging", e);
            }
            // Both fields are set under one lock, so a reader holding that lock never sees
            // initialized without the matching enabled value.
            synchronized (DebugLogging.lock) {
                DebugLogging.initialized = true;
                DebugLogging.enabled = isAdIdFakeForDebugLogging;
            }
            AdLog.logInfo(
                new StringBuilder(43)
                    .append("Update ad debug logging enablement as ")
                    .append(isAdIdFakeForDebugLogging)
                    .toString());
            break;
        // Step 2 and any other value reach this branch and require a CsiInitializer state.
        default:
            CsiConfig csiReporter = new CsiConfig( ( ( CsiInitializer) state).context, ( ( ( CsiInitializer) state). versionInfo.sdkVersion));
            synchronized ( ((CsiInitializer) state).lock) {
                try {
                    CsiRegistry registry = AdServices.instance.csiRegistry;
                    CsiRegistry.configure(
                         ( (CsiInitializer) state).reporterName, csiReporter );
                } catch (IllegalArgumentException e) {
                    AdLog.logError("Cannot config CSI reporter.", e);
                }
            }
        }
    }

    /**
     * The Tag argument is not stored; it only distinguishes this constructor.
     */
    public DispatchTask(AdOverlayBase target, Tag ignored) {
        step = 0; state = target;
    }

    public DispatchTask(Context context) {
        step = 1; state = context;
    }

    public DispatchTask( CsiInitializer target ) {
        step = 2; state = target;
    }
}
