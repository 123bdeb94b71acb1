/*
 * Bundles five separate deferred jobs into one Callable, each chosen by the constructor used and
 * run when an executor calls call(). The two Object fields keep that constructor's arguments, and
 * each case casts them back to the types it was built with. The jobs are: configuring web-view
 * settings; fetching an app instance id, either reflectively or through a measurement service with
 * consent checks; waiting on a shared stream load; and joining two futures into a parsed ad
 * response.
 */
package ads.core;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads.AdExecutor;
import app.ads.AdExecutors;
import app.ads.AdFlags;
import app.ads.AdResponseInfo;
import app.ads.AdsRegistry;
import app.ads.Flag;
import app.ads.ObservableFuture;
import app.ads.ParsedAdResponse;
import app.ads.ReflectiveAnalytics;
import app.ads.SettableResult;
import app.ads.StreamLoadTask;
import app.ads.StreamLoader;
import app.ads.StreamProvider;
import app.ads.StreamRequest;

import org.json.JSONObject;

import measurement.AppDescriptor;
import measurement.ConsentState;
import measurement.MeasurementService;

public final class DeferredTask implements Callable {

	/**
	 * Holds the Context, StreamProvider, JSON future or AppDescriptor, depending on the
	 * constructor.
	 */
	public final Object first;

	/**
	 * Holds the WebSettings, ReflectiveAnalytics, StreamRequest, info future or
	 * MeasurementService, depending on the constructor.
	 */
	public final Object second;

	/** Selects which of the constructor-specific jobs {@link #call()} runs. */
	public final int type;

	public DeferredTask(Context context, WebSettings settings) {
		this.first = context;
		this.second = settings;
		type = 0;
	}

	public DeferredTask(ReflectiveAnalytics analytics, Context context) {
		this.second = analytics;
		this.first = context;
		type = 1;
	}

	public DeferredTask(StreamProvider provider, StreamRequest request) {
		this.first = provider;
		this.second = request;
		type = 2;
	}

	public DeferredTask(ObservableFuture jsonFuture, ObservableFuture infoFuture) {
		this.first = jsonFuture;
		this.second = infoFuture;
		type = 3;
	}

	public DeferredTask(MeasurementService service, AppDescriptor descriptor) {
		this.second = service;
		this.first = descriptor;
		type = 4;
	}

	@Override
	public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
		switch (type) {
			// Database, DOM storage and zoom settings always apply, with the on-screen zoom
			// buttons hidden. Returns TRUE.
			case 0:
				Context context = (Context)first;
				WebSettings settings = (WebSettings)second;
				settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
				settings.setDatabaseEnabled(true);
				settings.setDomStorageEnabled(true);
				settings.setDisplayZoomControls(false);
				settings.setBuiltInZoomControls(true);
				settings.setSupportZoom(true);
				settings.setAllowContentAccess(false);
				return Boolean.TRUE;
			case 1:
				ReflectiveAnalytics analytics = (ReflectiveAnalytics)this.second;
				Context appContext = (Context)this.first;
				// Invokes getAppInstanceId reflectively with the context. A non-String result
				// fails the cast with ClassCastException.
				return (String) analytics.invoke("getAppInstanceId", appContext);
			case 2:
				StreamProvider provider = (StreamProvider)this.first;
				StreamRequest request = (StreamRequest) second;
				StreamLoader state = provider.loader;
				SettableResult<InputStream> result;
				// Only the first call for a loader records the request, starts its tracker and
				// registers a StreamLoadTask on the shared result to run on the background
				// executor. Later calls skip this and just reuse the same result.
				synchronized (state.lock) {
					if (!state.started) {
						state.started = true;
						state.request = request;
						state.tracker.begin();
						SettableResult<InputStream> future = state.result;
						StreamLoadTask task = new StreamLoadTask(state);
						AdExecutor executor = AdExecutors.background;
						future.listeners.add(task, executor);
					}
					result = state.result;
				}
				Flag<Integer> timeout = AdFlags.streamTimeoutSeconds;
				AdsRegistry helper = AdsRegistry.instance;
				// Waits at most the flagged number of seconds; a flag of 10 waits up to 10 s. A
				// load that is still unfinished then raises TimeoutException to the caller.
				return result.get(helper.flags.get(timeout).intValue(), TimeUnit.SECONDS);
			case 3:
				Future jsonFuture = (ObservableFuture) first;
				Future infoFuture = (ObservableFuture) second;
				// Blocks on the JSON future and then the info future. A failure in either one
				// surfaces as ExecutionException.
				return new ParsedAdResponse((JSONObject) jsonFuture.get(), (AdResponseInfo) infoFuture.get());
			default:
				MeasurementService service = (MeasurementService) second;
				String appId = ((AppDescriptor) first).appId;
				// A null app id throws NullPointerException before any consent is checked.
				Objects.requireNonNull(appId, "null reference");
				String instanceId;
				// Both the stored consent for this app and the descriptor's own consent settings
				// must allow analytics. Otherwise the denial is logged and null is returned.
				if (service.getConsent(appId).allowsAnalytics() && ConsentState.parse(((AppDescriptor) first).consentSettings).allowsAnalytics()) {
					instanceId = ((MeasurementService) second).getAppRecord((AppDescriptor) first).getAppInstanceId();
				} else {
					((MeasurementService) second).getLogger().channel.log("Analytics storage consent denied. Returning null app instance id");
					instanceId = null;
				}
				return instanceId;
		}
	}
}
