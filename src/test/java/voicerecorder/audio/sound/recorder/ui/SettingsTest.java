/*
 * Checks the settings screen and the ads around it: the interstitial that delays opening settings
 * from MainActivity, the native ad in SettingsActivity, and the intent each settings button
 * starts. Ad and click results are posted to the main looper, so nextStarted idles it before
 * reading the next started activity. Rate is tested twice, first with any activity resolving and
 * then with resolution checked, to reach its fallback toast.
 */
package voicerecorder.audio.sound.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import voicerecorder.audio.sound.recorder.R;

/** The settings screen, its buttons and the ads around it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() {
        // Idling first lets work posted by a click, such as the ad closing, start its activity
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void settingsOpenAfterTheReadyInterstitialClosesElseAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) { } // the permission request
        assertTrue(main.interstitialAd.isLoaded());
        main.binding.settingsButton.performClick();
        // With an ad ready, the click shows the ad first, so no activity has started yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Once the posted ad callbacks run, settings open.
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The ad was used up: settings open at once.
        main.binding.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoadedNativeAdIsShownWithItsMissingAssetsHidden() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded ad is inflated into the placeholder as its single child.
        assertEquals(1, settings.binding.flAdplaceholder.getChildCount());
        NativeAdView adView = (NativeAdView) settings.binding.flAdplaceholder.getChildAt(0);
        assertSame(adView.getBodyView(), adView.findViewById(R.id.ad_body));
        // Assets the loaded ad lacks are hidden: body, call to action and rating become INVISIBLE
        // and keep their space, while the icon becomes GONE.
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getCallToActionView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStarRatingView().getVisibility());
        // The headline is set even when the ad has none, leaving it empty.
        assertEquals("", ((TextView) adView.getHeadlineView()).getText().toString());
    }

    @Test
    public void eachButtonDoesWhatItsNameSays() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String pkg = app.getPackageName();

        settings.binding.shareButton.performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text ends with this app's package name.
        assertEquals("Check out the App at:\n https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));

        settings.binding.privacyButton.performClick();
        Intent developer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        // The privacy button opens a developer page, not a privacy policy.
        assertTrue(developer.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        settings.binding.rateButton.performClick();
        assertEquals("market://details?id=" + pkg, nextStarted().getDataString());
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, which
        // is the path to the toast.
        shadowOf(app).checkActivities(true); // now no market app answers
        settings.binding.rateButton.performClick();
        assertNull(nextStarted());
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        settings.binding.backButton.performClick();
        assertNull(nextStarted());
        // Back finishes the screen and starts nothing.
        assertTrue(settings.isFinishing());
    }
}
