/*
 * Splash screen that requests an interstitial ad as soon as it is created and, independently of
 * that request, posts a SplashNavigationRunnable after three seconds. showAd displays
 * interstitialAd when it is set and opens MainActivity once the ad is dismissed. When no ad is
 * set, it posts another SplashNavigationRunnable after one second. Back presses are ignored on
 * this screen.
 */
package voicerecorder.audio.sound.recorder.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import logging.AdLog;

import app.ads.InterstitialRequestTask;
import app.ads.LoadCallbackWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.ads.RequestParcels;

import app.audio.ui.SplashAdCallback;
import app.audio.ui.SplashNavigationRunnable;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;

import voicerecorder.audio.sound.recorder.R;

public final class SplashActivity extends AppCompatActivity {
   /**
    * Not assigned in this class. showAd picks its branch on whether this is null.
    */
   public InterstitialAd interstitialAd;

   public final void showAd() {
      if (this.interstitialAd != null) {
         InterstitialAd ad = this.interstitialAd;
         ad.show(this);
         ad = this.interstitialAd;
         Intrinsics.checkNotNull(ad);
         // On dismissal the callback starts MainActivity and finishes the splash, so the user
         // cannot return to it.
         ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
               SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
               SplashActivity.this.finish();
               Log.d("TAG", "The ad was dismissed.");
            }
         });
      } else {
         (new Handler()).postDelayed(new SplashNavigationRunnable(this, 1), 1000L);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_splash);
      SharedPreferences sharedPref = this.getSharedPreferences("voicerecorder.audio.sound.recorder", Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = sharedPref.edit();
      AdRequest.Builder configBuilder = new AdRequest.Builder();
      configBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
      AdRequest request = new AdRequest(configBuilder);
      String adUnitId = this.getString(R.string.splash_interstitial_ad_id);
      SplashAdCallback callback = new SplashAdCallback(this);
      // Each Preconditions.checkNotNull throws NullPointerException with its message when the
      // value is null, before any request is made.
      Preconditions.checkNotNull(this, "Context cannot be null.");
      Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
      Preconditions.checkNotNull(callback, "LoadCallback cannot be null.");
      InterstitialRequestTask requestTask = new InterstitialRequestTask(this, adUnitId);

      try {
         // A RemoteException is turned into a LoadAdError with code 0 and passed to the same
         // callback, so a failed remote call follows the failed-load path.
         requestTask.remoteAdManager.loadInterstitial(RequestParcels.fromRequest(this, request), new LoadCallbackWrapper(callback, requestTask));
      } catch (RemoteException exception) {
         AdLog.logRemoteFailure("#007 Could not call remote method.", exception);
         callback.onAdFailedToLoad(new LoadAdError(0, "Internal Error.", "com.google.android.gms.ads", null, null));
      }

      (new Handler()).postDelayed(new SplashNavigationRunnable(this, 0), 3000L);
   }

   /**
    * The empty body skips the superclass handling, so the back key neither finishes nor leaves the
    * splash screen.
    */
   @Override
   public void onBackPressed() {
   }
}
