package voicerecorder.audio.sound.recorder.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityEditAudioBinding;

import model.RecordModel;

import app.audio.ui.CutAudioClickListener;
import app.audio.ui.EditAudioActivityBase;
import app.audio.ui.EditAudioClickListener;
import app.audio.ui.MediaPreparedListener;

import recording.AudioRecorderUtils;
import app.audio.util.FileUtils;

import kotlin.Lazy;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/**
 * Screen for one recording passed in through the "file_value" extra. The player, helper and button
 * listeners are all created in onCreate.
 */
public final class EditAudioActivity extends EditAudioActivityBase {
   public static final int companionInit = 0;
   /**
    * Resolved lazily through the two provider classes below, so the activity's store and default
    * factory are read only on first access, after the activity is attached.
    */
   public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecordViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
   public ActivityEditAudioBinding binding;
   public String fileName;
   public String filePath;
   public String sourcePath;
   public String targetPath;
   public Long duration;
   public long recordId;
   public AudioRecorderUtils audioRecorderUtils;
   public Runnable progressUpdater;
   public MediaPlayer mediaPlayer;
   /**
    * These request codes let onActivityResult tell the source picker's result from the target
    * picker's result.
    */
   public final int sourceRequestCode = 101;
   public final int targetRequestCode = 202;

   /**
    * Splits milliseconds into clock fields, a form ffmpeg's -ss/-to accept. 3,725,450 gives "01:02:05.45", where the
    * last field is hundredths and appears only in the hour form. 125,000 gives "00:02:05".
    */
   public final String formatTime(long timeInMilliseconds) {
      long millis = timeInMilliseconds % 1000L;
      long seconds = timeInMilliseconds / 1000L % 60L;
      long minutes = timeInMilliseconds / 60000L % 60L;
      long hours = timeInMilliseconds / 3600000L;
      String formatted;
      if (hours > 0L) {
         formatted = String.format("%02d:%02d:%02d.%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds, millis / 10}, 4));
      } else {
         formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
      }
      return formatted;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_audio);
      this.binding = (ActivityEditAudioBinding)contentBinding;
      Intent intent = this.getIntent();
      // Without an intent, fileName, filePath and duration stay null. filePath is read again
      // below, before the player is set up.
      if (intent != null) {
         Bundle extras = intent.getExtras();
         Intrinsics.checkNotNull(extras);
         RecordModel recordModel = (RecordModel)extras.getParcelable("file_value");
         Intrinsics.checkNotNull(recordModel);
         this.fileName = recordModel.name;
         this.filePath = recordModel.path;
         this.duration = recordModel.date;
         this.recordId = recordModel.id;
      }

      this.mediaPlayer = new MediaPlayer();
      this.audioRecorderUtils = new AudioRecorderUtils(this);
      ((ActivityEditAudioBinding)contentBinding).selectSourceButton.setOnClickListener(new EditAudioClickListener(this, 0));
      ((ActivityEditAudioBinding)contentBinding).selectTargetButton.setOnClickListener(new EditAudioClickListener(this, 1));
      ((ActivityEditAudioBinding)contentBinding).mergeButton.setOnClickListener(new EditAudioClickListener(this, 2));
      ((ActivityEditAudioBinding)contentBinding).backButton.setOnClickListener(new EditAudioClickListener(this, 3));
      ((ActivityEditAudioBinding)contentBinding).playButton.setOnClickListener(new EditAudioClickListener(this, 4));
      Window window = this.getWindow();
      // Clears the translucent-status flag and asks the window to draw the system bar background,
      // which setStatusBarColor needs in order to take effect.
      window.clearFlags(67108864);
      window.addFlags(Integer.MIN_VALUE);
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_green));
      String path = this.filePath;
      Intrinsics.checkNotNull(path);

      // If any step here throws, the player is left unprepared and a short "Error" toast is
      // shown. The cut button below is still wired to the same path.
      try {
         MediaPlayer player = this.mediaPlayer;
         player.reset();
         player.setDataSource(path);
         player.prepare();
         player.setAudioStreamType(3);
         player.setOnPreparedListener(new MediaPreparedListener(this));
      } catch (Exception ignored) {
         Toast.makeText(this, "Error", 0).show();
      }

      ((ActivityEditAudioBinding)contentBinding).cutButton.setOnClickListener(new CutAudioClickListener(this, path));
   }

   @Override
   public void onBackPressed() {
      getOnBackPressedDispatcher().onBackPressed();
      MediaPlayer player = this.mediaPlayer;

      // Stops playback only when it is running. finish() then closes the screen without calling
      // the superclass handler.
      if (player.isPlaying()) {
         player = this.mediaPlayer;

         player.stop();
      }

      this.finish();
   }

   @Override
   public void onDestroy() {
      // However the screen is left, the player's native resources go with it.
      this.mediaPlayer.release();
      super.onDestroy();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is RESULT_OK, so a cancelled picker changes nothing.
      if (resultCode == -1) {
         Uri uri;
         Exception e;
         if (requestCode == this.sourceRequestCode) {
            if (data == null) {
               return;
            }

            uri = data.getData();

            // On failure, sourcePath and its label keep their previous values and a short "Error"
            // toast is shown.
            try {
               this.sourcePath = FileUtils.getFileFromUri(this, uri).getAbsolutePath();
               ActivityEditAudioBinding currentBinding = this.binding;

               currentBinding.sourcePathText.setText(this.sourcePath);
            } catch (Exception exception) {
               e = exception;
               Toast.makeText(this, "Error", 0).show();
               e.printStackTrace();
            }
         } else if (requestCode == this.targetRequestCode && data != null) {
            uri = data.getData();

            // Same handling as the source branch, but for targetPath. A null data intent is
            // ignored.
            try {
               this.targetPath = FileUtils.getFileFromUri(this, uri).getAbsolutePath();
               ActivityEditAudioBinding currentBinding = this.binding;

               currentBinding.targetPathText.setText(this.targetPath);
            } catch (Exception exception) {
               e = exception;
               Toast.makeText(this, "Error", 0).show();
               e.printStackTrace();
            }
         }
      }

   }

   /**
    * Hands the activity's default ViewModel factory to the lazy holder when it first asks.
    */
   public static final class DefaultFactoryProvider extends Lambda implements Function0 {
      public final ComponentActivity activity;

      public DefaultFactoryProvider(ComponentActivity activity) {
         super(0);
         this.activity = activity;
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
         return factory;
      }
   }

   /**
    * Hands the activity's ViewModelStore to the lazy holder, so the view model lives as long as
    * that store.
    */
   public static final class ViewModelStoreProvider extends Lambda implements Function0 {
      public final ComponentActivity activity;

      public ViewModelStoreProvider(ComponentActivity activity) {
         super(0);
         this.activity = activity;
      }

      @Override
      public final ViewModelStore invoke() {
         ViewModelStore store = this.activity.getViewModelStore();
         return store;
      }
   }
}
