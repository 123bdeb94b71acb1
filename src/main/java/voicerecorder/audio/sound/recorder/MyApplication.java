/*
 * Application that sets up process-wide services at creation and shows an app-open ad when the app
 * returns to the foreground. onCreate publishes a launcher shortcut, starts the ads runtime, turns
 * on Crashlytics data collection by writing its arbiter state directly, and creates a notification
 * channel. Activity callbacks keep currentActivity pointing at the latest started or resumed
 * activity, except while an ad is showing. The process lifecycle observer uses currentActivity to
 * preload an ad on start and to show one on each resume after the first. AppOpenAdManager holds
 * the ad, its load time and the showing flag, and AppOpenAdCallback clears that state again.
 */
package voicerecorder.audio.sound.recorder;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import kotlin.collections.CollectionsKt;

import java.util.Date;
import java.util.Objects;

import app.ads.AdsRuntime;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

public class MyApplication extends di.BaseApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static MyApplication instance;
    /**
     * Counts foreground resumes. The value 0 marks the first resume, on which no ad is shown.
     */
    public Integer resumeCount = 0;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Created in onCreate and null before that, which is why onStart checks it.
     */
    public AppOpenAdManager adManager;
    public Activity currentActivity;
    public static final String CHANNEL_ID = "channel1";
    public static final String PAUSE_ID = "pause";


    public MyApplication() {
        // Set in the constructor so it is usable before onCreate; addRecordShortcut reads it.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        addRecordShortcut();


        // These callbacks dereference adManager, which is created further down. Android starts
        // activities only after Application.onCreate returns, so the callbacks find adManager
        // already set.
        registerActivityLifecycleCallbacks(this);
        getApplicationContext();
        OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {}
        };
        AdsRuntime.getInstance().initialize(this, null, initializationListener);
        // Routes process-wide ON_START, ON_PAUSE and ON_RESUME events to the annotated methods
        // below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adManager = new AppOpenAdManager();

        // Enable Crashlytics data collection
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        // Looks up the Crashlytics component in the default app's component runtime.
        // requireNonNull stops startup with a clear message if the component is absent.
        FirebaseCrashlytics crashlytics = firebaseApp.componentRuntime.get(FirebaseCrashlytics.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        CrashlyticsCore crashlyticsCore = crashlytics.core;
        // Fixed to TRUE, so each null check below takes its non-null branch: the manifest flag is
        // cleared, the stored preference becomes true and the in-memory setting becomes TRUE.
        Boolean collectionEnabled = Boolean.TRUE;
        DataCollectionArbiter collectionArbiter = crashlyticsCore.dataCollectionArbiter;
        synchronized (collectionArbiter) {
            if (collectionEnabled != null) {
                collectionArbiter.setInManifest = false;
            }
            Boolean resolvedEnabled;
            if (collectionEnabled != null) {
                resolvedEnabled = collectionEnabled;
            } else {
                FirebaseApp arbiterApp = collectionArbiter.firebaseApp;
                arbiterApp.checkNotDeleted();
                resolvedEnabled = collectionArbiter.getDataCollectionValueFromManifest(arbiterApp.applicationContext);
            }
            collectionArbiter.crashlyticsDataCollectionEnabled = resolvedEnabled;
            SharedPreferences.Editor editor = collectionArbiter.sharedPreferences.edit();
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // commit writes synchronously, so the preference is saved before the task state below
            // is adjusted.
            editor.commit();
            // When automatic collection is on, the pending task is completed once and marked
            // resolved. When it is off, a resolved task is replaced by a fresh unfinished one.
            synchronized (collectionArbiter.taskLock) {
                if (collectionArbiter.isAutomaticDataCollectionEnabled()) {
                    if (!collectionArbiter.taskResolved) {
                        collectionArbiter.dataCollectionEnabledTask.trySetResult(null);
                        collectionArbiter.taskResolved = true;
                    }
                } else if (collectionArbiter.taskResolved) {
                    collectionArbiter.dataCollectionEnabledTask = new TaskCompletionSource<>();
                    collectionArbiter.taskResolved = false;
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Now Playing Audio", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("This is a important channel for showing audios!!");
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Publishes one dynamic shortcut that opens MainActivity in a new task with the extra
     * from_shortcut set to true. setDynamicShortcuts replaces the previous dynamic set, so
     * repeated starts leave a single shortcut. This needs API 25 (N_MR1) or later.
     */
    private void addRecordShortcut() {
        // Create shortcuts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Context context = instance;
            ShortcutManager shortcutManager =  ContextCompat.getSystemService(context, ShortcutManager.class);
            Intent createTaskIntent = new Intent(Intent.ACTION_MAIN, null, context, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("from_shortcut","true");

            ShortcutInfo shortcutTask = new ShortcutInfo.Builder(context, "id_record")
                    .setShortLabel("Record")
                    .setLongLabel("Record")
                    .setIcon(Icon.createWithResource(context, R.drawable.ic_record_icon))
                    .setIntent(createTaskIntent)
                    .build();
            shortcutManager.setDynamicShortcuts(CollectionsKt.listOf(shortcutTask));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        // While isShowingAd is set, activities that start or resume are not recorded, so
        // currentActivity keeps the activity the ad was shown from.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // Clears the reference so a destroyed activity is not used for the next ad, except while
        // an ad is showing.
        if (!adManager.isShowingAd){
            currentActivity = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(){
        // Both checks cover a process start before onCreate has finished or before any activity
        // has been recorded.
        if (adManager != null && currentActivity != null){
            adManager.loadAd(currentActivity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onMoveToBackground() {
        try {
            System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onMoveToForeground() {
        try {
            // The first resume (count 0) is skipped, and so is any resume whose activity text
            // contains CallerIdActivity. For example, a cold start shows no ad and sets the count
            // to 1, and a later return shows a cached ad with a no-op listener. If currentActivity
            // is null once the count is above 0, the exception is caught and printed and the count
            // does not change.
            if (resumeCount > 0 && ! currentActivity.toString().contains("CallerIdActivity")){
                System.currentTimeMillis();
                adManager.showAdIfAvailable(currentActivity, () -> {});
            }
            resumeCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Owns the single cached app-open ad. loadAd fills appOpenAd and loadTime asynchronously,
     * showAdIfAvailable uses the ad, and AppOpenAdCallback sets it to null and reloads after the
     * ad is dismissed or fails to show.
     */
    public class AppOpenAdManager {

        public AppOpenAd appOpenAd = null;
        public boolean isShowingAd = false;
        public long loadTime = 0;

        public final void loadAd(Context context) {
            // Returns at once when a fresh cached ad exists, and otherwise sends a new request.
            if (isAdAvailable()){
                return;
                }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = new AdRequest(requestBuilder);
            AdLoadCallback<AppOpenAd> adLoadCallback = new AdLoadCallback<AppOpenAd>() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Only logged; the next loadAd call requests again.
                    Log.d("Messenger", "onAdFailedToLoad: " + loadAdError.getMessage());

                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    // Load time is stored in epoch milliseconds, and isAdAvailable measures the
                    // ad's age against it.
                    loadTime = (new Date()).getTime();
                    Log.d("Messenger", "onAdLoaded: ");
                }


            };


            // A NullPointerException from the load call is ignored, and the next loadAd call
            // requests again.
            try {
            AppOpenAd.load(context, getString(R.string.app_open), request,1, adLoadCallback);
            }catch (NullPointerException e){

            }
        }
        /**
         * When an ad is already on screen, this returns without calling the listener. When no
         * fresh ad exists, it reports completion at once and requests a new one.
         */
        public void showAdIfAvailable(final Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(AppOpenAdManager.this, onShowAdCompleteListener,activity));
            // The flag is set before show so that activity callbacks fired while the ad opens do
            // not overwrite currentActivity.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        /**
         * True only for a non-null ad loaded less than four hours ago.
         */
        public final boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = DateUtils.HOUR_IN_MILLIS;
            // With 4 hours the limit is 4 x 3,600,000 = 14,400,000 ms. An ad loaded 3 hours ago
            // (10,800,000 ms) passes, but one loaded exactly 4 hours ago fails because the test is
            // strict.
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }


    }

    /**
     * Called when a show attempt ends: after dismissal, after a failure to show, or when no fresh
     * ad was available.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
