/*
 * Any broadcast this receiver gets marks the cached debug-logging state as unknown under its lock,
 * then has AdDebugLogger recompute it from the context. The constructor argument is ignored.
 */
package ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.AdDebugLogger;
import logging.AdLog;

public final class DebugLoggingReceiver extends BroadcastReceiver {
  public DebugLoggingReceiver(DebugSettingsMonitor adConfiguration) {
  }

  public final void onReceive(Context context, Intent intent) {
    synchronized (AdDebugLogger.lock) {
       AdDebugLogger.checked = false;
       AdDebugLogger.enabled = false;
      AdLog.log("Ad debug logging enablement is out of date.");
    }
		AdDebugLogger.refresh(context);
  }
}
