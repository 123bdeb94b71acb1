/*
 * Settings screen that starts an interstitial ad request and a native ad request on creation, then
 * wires four buttons to SettingsClickListener instances. The native ad goes through a
 * RemoteAdLoaderBuilder. A loaded listener, a failure handler and native options are attached one
 * at a time, each step catching and logging its own RemoteException. An AdLoader is then built and
 * asked to load with a separate AdRequest. The AdManager is created in the constructor, before
 * onCreate runs.
 */
package voicerecorder.audio.sound.recorder.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import adlisteners.NativeAdLoadedListener;

import logging.AdLog;

import app.ads.AdClientFactory;
import app.ads.AdClientRegistry;
import app.ads.AdListenerWrapper;
import app.ads.AdLoaderBuilderTask;
import app.ads.AdapterCreator;
import app.ads.AdsRuntime;
import app.ads.NativeListenerWrapper;
import app.ads.NativeOptionsParcel;
import kotlin.jvm.internal.Intrinsics;
import app.ads.RemoteAdLoaderBuilder;
import app.ads.RequestParcels;
import app.ads.VideoOptionsParcel;

import databinding.ActivitySettingsBinding;

import app.audio.ui.AdLoadFailureHandler;
import app.audio.ui.SettingsClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Objects;

import adhelper.AdManager;

import voicerecorder.audio.sound.recorder.R;

public final class SettingsActivity extends AppCompatActivity {
   public NativeAd nativeAd;
   public AdManager adManager;
   public ActivitySettingsBinding binding;
   public InterstitialAd interstitialAd;

   public SettingsActivity() {
      // Created in the constructor, so it receives the activity before any lifecycle callback has
      // run.
      this.adManager = new AdManager(this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The ads runtime is initialized before any ad object is created or loaded below.
      AdsRuntime.getInstance().initialize(this, null, null);
      this.interstitialAd = new InterstitialAd(this);
      this.interstitialAd.setAdUnitId(this.getString(R.string.splash_interstitial_ad_id));
      Log.d("isAdDelayedToShow", "requesting ad");
      InterstitialAd ad = this.interstitialAd;
      Intrinsics.checkNotNull(ad);
      ad.loadAd(new AdRequest(new AdRequest.Builder()));
      ad = this.interstitialAd;
      Intrinsics.checkNotNull(ad);
      // loadAd only starts the request. show() runs only if isLoaded() already reports true at
      // this point in onCreate.
      if (ad.isLoaded()) {
         ad = this.interstitialAd;
         Intrinsics.checkNotNull(ad);
         ad.show();
      }

      // The content view is set after the interstitial code. The binding is first used by the
      // button wiring at the end.
      this.binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

      try {
         VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
         // With startMuted false, native video ads begin with sound.
         videoBuilder.startMuted = false;
         VideoOptions videoOptions = new VideoOptions(videoBuilder, null);
         NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
         optionsBuilder.videoOptions = videoOptions;
         NativeAdOptions adOptions = optionsBuilder.build();
         String adUnitId = this.getString(R.string.admob_native_settings);
         AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
         AdapterCreator adapterCreator = new AdapterCreator();
         Objects.requireNonNull(clientFactory);
         // execute(this, false) runs the builder task, and its result is cast to
         // RemoteAdLoaderBuilder. The requireNonNull above turns a missing client factory into a
         // NullPointerException, which the outer catch handles.
         RemoteAdLoaderBuilder adLoader = (RemoteAdLoaderBuilder)(new AdLoaderBuilderTask(clientFactory, this, adUnitId, adapterCreator)).execute(this, false);
         NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);

         // Each setter has its own try, so one failed remote call still lets the later setters
         // run.
         try {
            adLoader.setNativeAdListener(new NativeListenerWrapper(loadedListener));
         } catch (RemoteException exception) {
            AdLog.logWarning("Failed to add google native ad listener", exception);
         }

         AdLoadFailureHandler failureHandler = new AdLoadFailureHandler();

         try {
            adLoader.setAdListener(new AdListenerWrapper(failureHandler));
         } catch (RemoteException exception) {
            AdLog.logWarning("Failed to set AdListener.", exception);
         }

         try {
            // The parcel takes the constants 4 and -1 alongside the options' own fields. Video
            // options are wrapped only when they are non-null.
            adLoader.setNativeOptions(new NativeOptionsParcel(4, adOptions.returnUrlsOnly, -1, adOptions.multipleImages, adOptions.adChoicesPlacement, adOptions.videoOptions != null ? new VideoOptionsParcel(adOptions.videoOptions) : null, adOptions.customMuteEnabled, adOptions.mediaAspectRatio));
         } catch (RemoteException exception) {
            AdLog.logWarning("Failed to specify native ad options", exception);
         }

         AdLoader loader = null;

         try {
            // If build throws, loader stays null. The loadAd call below then throws
            // NullPointerException, which the outer catch prints.
            loader = new AdLoader(this, adLoader.build());
         } catch (RemoteException exception) {
            AdLog.logError("Failed to build AdLoader.", exception);
         }

         AdRequest.Builder configBuilder = new AdRequest.Builder();
         // This request adds one id to testDeviceIds. The interstitial above uses a plain
         // AdRequest.
         configBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
         AdRequest request = new AdRequest(configBuilder);

         try {
            // The request is converted into a parcel using the loader's context before it is sent
            // to the remote loader.
            loader.remoteLoader.loadAd(RequestParcels.fromRequest(loader.context, request));
         } catch (RemoteException exception) {
            AdLog.logError("Failed to load ad.", exception);
         }
      } catch (NullPointerException exception) {
         exception.printStackTrace();
      }

      // Each button gets a SettingsClickListener holding this activity and a distinct integer from
      // 0 to 3.
      binding.shareButton.setOnClickListener(new SettingsClickListener(this, 0));
      binding.privacyButton.setOnClickListener(new SettingsClickListener(this, 1));
      binding.rateButton.setOnClickListener(new SettingsClickListener(this, 2));
      binding.backButton.setOnClickListener(new SettingsClickListener(this, 3));
   }
}
