package voicerecorder.audio.sound.recorder.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import adlisteners.NativeAdLoadedListener;

import logging.AdLog;

import adsdk.FullscreenAd;
import adsdk.NativeAdLoader;
import adsdk.VideoSettings;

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
import app.ads.RequestConfig;
import app.ads.RequestConfigBuilder;
import app.ads.RequestParcels;
import app.ads.VideoOptionsParcel;

import databinding.ActivitySettingsBinding;

import app.audio.ui.AdLoadFailureHandler;
import app.audio.ui.SettingsClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

import nativead.NativeOptions;

import s4.bc;

import voicerecorder.audio.sound.recorder.R;

public final class SettingsActivity extends AppCompatActivity {
   public NativeAd nativeAd;
   public bc adManager;
   public ActivitySettingsBinding binding;
   public FullscreenAd interstitialAd;

   public SettingsActivity() {
      // Created in the constructor, so the AdManager holds the activity before onCreate runs or
      // any view exists.
      this.adManager = new bc(this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The ads runtime is initialized before either ad request below is made.
      AdsRuntime.getInstance().initialize(this, null, null);
      this.interstitialAd = new FullscreenAd(this);
      this.interstitialAd.setAdUnitId(this.getString(R.string.splash_interstitial_ad_id));
      Log.d("isAdDelayedToShow", "requesting ad");
      FullscreenAd ad = this.interstitialAd;
      Intrinsics.checkNotNull(ad);
      ad.loadAd(new RequestConfig(new RequestConfigBuilder()));
      ad = this.interstitialAd;
      Intrinsics.checkNotNull(ad);
      // Checked once, straight after the request. The interstitial is shown only if it is already
      // loaded at this point.
      if (ad.isReady()) {
         ad = this.interstitialAd;
         Intrinsics.checkNotNull(ad);
         ad.display();
      }

      this.binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

      // If the loader cannot be built, loader stays null and the load call throws a
      // NullPointerException. That exception is caught here, so the buttons below still get their
      // listeners.
      try {
         VideoSettings.Builder videoBuilder = new VideoSettings.Builder();
         // Video in the native ad starts with sound.
         videoBuilder.startMuted = false;
         VideoSettings videoOptions = new VideoSettings(videoBuilder, null);
         NativeOptions.Builder optionsBuilder = new NativeOptions.Builder();
         optionsBuilder.videoOptions = videoOptions;
         NativeOptions adOptions = optionsBuilder.build();
         String adUnitId = this.getString(R.string.admob_native_settings);
         AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
         AdapterCreator adapterCreator = new AdapterCreator();
         Objects.requireNonNull(clientFactory);
         RemoteAdLoaderBuilder adLoader = (RemoteAdLoaderBuilder)(new AdLoaderBuilderTask(clientFactory, this, adUnitId, adapterCreator)).execute(this, false);
         NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);

         // Each remote setter has its own try, so a failure to set one listener or option does not
         // skip the others or the build.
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
            adLoader.setNativeOptions(new NativeOptionsParcel(4, adOptions.returnUrlsOnly, -1, adOptions.multipleImages, adOptions.adChoicesPlacement, adOptions.videoOptions != null ? new VideoOptionsParcel(adOptions.videoOptions) : null, adOptions.customMuteEnabled, adOptions.mediaAspectRatio));
         } catch (RemoteException exception) {
            AdLog.logWarning("Failed to specify native ad options", exception);
         }

         NativeAdLoader loader = null;

         try {
            loader = new NativeAdLoader(this, adLoader.build());
         } catch (RemoteException exception) {
            AdLog.logError("Failed to build AdLoader.", exception);
         }

         RequestConfigBuilder configBuilder = new RequestConfigBuilder();
         // Requests from this device id are marked as test requests.
         configBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
         RequestConfig request = new RequestConfig(configBuilder);

         try {
            loader.remoteLoader.loadAd(RequestParcels.fromRequest(loader.context, request));
         } catch (RemoteException exception) {
            AdLog.logError("Failed to load ad.", exception);
         }
      } catch (NullPointerException exception) {
         exception.printStackTrace();
      }

      // The integer passed to the shared listener selects which button's action runs.
      binding.shareButton.setOnClickListener(new SettingsClickListener(this, 0));
      binding.privacyButton.setOnClickListener(new SettingsClickListener(this, 1));
      binding.rateButton.setOnClickListener(new SettingsClickListener(this, 2));
      binding.backButton.setOnClickListener(new SettingsClickListener(this, 3));
   }
}
