/*
 * Covers app start and the ad flow around it: what MyApplication registers at launch, how
 * SplashActivity chooses the app-open ad, the interstitial or a plain wait before opening
 * MainActivity, and the app-open ad shown when the app returns to the foreground. Setup starts
 * ProcessLifecycleOwner as a new process would, and teardown undoes its state, because that owner
 * is one object shared by every test. The clock is moved with TestSupport.advance, so each
 * expected moment of the splash can be checked.
 */
package voicerecorder.audio.sound.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.TestSupport.advance;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

import app.audio.ui.SplashAdCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import voicerecorder.audio.sound.recorder.MyApplication;

/** App start: MyApplication, the splash and its ads, the app-open ad on returning to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Cast to MyApplication so tests can reach adManager and the dependency graph.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void startProcessLifecycle() {
        // Robolectric runs no manifest providers: start androidx.startup's as a new process does (ProcessLifecycleInitializer).
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // The authority is the package name plus ".androidx-startup", the one the startup provider
        // uses.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    @After
    public void endProcess() {
        // ProcessLifecycleOwner is one object for all tests: leave it as a new process finds it.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        // Zero counters with both pause and stop marked sent is the state before any activity has
        // started.
        Object owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
    }

    /**
     * Checks that the splash handed off to MainActivity and closed itself.
     */
    private void assertMainStartedAndSplashFinished(SplashActivity splash) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("MainActivity not started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startBuildsTheGraphTheChannelAndTheRecordShortcut() {
        // Launch builds the generated dependency graph.
        assertTrue(app.generatedComponent() instanceof di.AppComponentImpl);
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel(MyApplication.CHANNEL_ID);
        assertEquals("Now Playing Audio", channel.getName());
        // Low importance keeps the playback notification silent.
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("id_record", shortcuts.get(0).getId());
        assertEquals("Record", shortcuts.get(0).getShortLabel());
        Intent intent = shortcuts.get(0).getIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is the string "true", not a boolean.
        assertEquals("true", intent.getStringExtra("from_shortcut"));
    }

    @Test
    public void splashShowsTheAppOpenAdThenOpensMainAndReloadsTheAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing by zero runs what launch posted, including the ad load.
        advance(0);
        AppOpenAd loadedOnStart = app.adManager.appOpenAd;
        assertNotNull(loadedOnStart);
        advance(3900);
        assertNull(shadowOf(app).getNextStartedActivity());
        // MainActivity opens at 4000 ms: nothing at 3900 ms, the handoff 100 ms later.
        advance(100);
        assertMainStartedAndSplashFinished(splash);
        assertFalse(app.adManager.isShowingAd);
        assertNotNull(app.adManager.appOpenAd);
        // After the shown ad is dismissed, a new one is loaded in place of the old one.
        assertNotSame(loadedOnStart, app.adManager.appOpenAd);
    }

    @Test
    public void withoutAnAppOpenAdTheSplashShowsItsInterstitial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(0);
        assertNotNull(splash.interstitialAd);
        // With the app-open ad removed, the 4000 ms handoff goes through the interstitial instead.
        app.adManager.appOpenAd = null;
        advance(4000);
        assertMainStartedAndSplashFinished(splash);
    }

    @Test
    public void withoutAnyAdTheSplashWaitsThenOpensMainAndIgnoresBack() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(0);
        // A failed load clears the splash's interstitial, leaving no ad at all.
        new SplashAdCallback(splash).onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
        assertNull(splash.interstitialAd);
        app.adManager.appOpenAd = null;
        // Back, pressed and released, is ignored; the splash stays until its timer ends.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        advance(8900);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // With no ad the wait is longer: nothing at 8900 ms, MainActivity at 9000 ms.
        advance(100);
        assertMainStartedAndSplashFinished(splash);
    }

    @Test
    public void appOpenAdShowsFromTheSecondForegroundingAndReloadsAfterDismissal() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        advance(0);
        AppOpenAd loadedOnStart = app.adManager.appOpenAd;
        assertNotNull(loadedOnStart);
        assertFalse(app.adManager.isShowingAd);
        // The first start shows no ad; going to the background and returning does.
        main.pause().stop();
        advance(1000);
        main.start().resume();
        assertTrue(app.adManager.isShowingAd);
        // Advancing lets the shown ad dismiss, after which a new ad is loaded.
        advance(0);
        assertFalse(app.adManager.isShowingAd);
        assertNotNull(app.adManager.appOpenAd);
        assertNotSame(loadedOnStart, app.adManager.appOpenAd);
    }
}
