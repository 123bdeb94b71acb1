/*
 * Shows an edit screen for one saved recording. onCreate reads the RecordModel passed under the
 * "file_value" extra, loads its path into a MediaPlayer and hands this activity to the click
 * listeners on the screen's buttons. Files chosen for source and target come back through
 * onActivityResult, which stores their absolute paths in sourcePath and targetPath and shows them
 * in the layout. The player is created in onCreate, stopped on back and released in onDestroy.
 * formatTime turns millisecond positions into clock strings.
 */
package voicerecorder.audio.sound.recorder.ui;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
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

import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

public final class EditAudioActivity extends EditAudioActivityBase {
   /**
    * Created on first get(). ViewModelLazy asks ViewModelStoreProvider for this activity's store
    * and DefaultFactoryProvider for its default factory, so the RecordViewModel lives as long as
    * that store and survives configuration changes.
    */
   public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecordViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
   public ActivityEditAudioBinding binding;
   public String fileName;
   public String filePath;
   public String sourcePath;
   public String targetPath;
   public Long recordDate;
   /**
    * A primitive, so it stays 0 when the activity starts without an intent, while the boxed
    * recordDate stays null.
    */
   public long recordId;
   public AudioRecorderUtils audioRecorderUtils;
   public Runnable progressUpdater;
   public MediaPlayer mediaPlayer;
   /**
    * onActivityResult compares the incoming request code against these two values to decide
    * whether a picked file fills sourcePath or targetPath.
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
      // Hours are not wrapped at 24, so 90,000,000 ms puts 25 in the first field.
      long hours = timeInMilliseconds / 3600000L;
      String formatted;
      if (hours > 0L) {
         formatted = String.format("%02d:%02d:%02d.%02d", hours, minutes, seconds, millis / 10);
      } else {
         formatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
      }
      return formatted;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The binding must exist before the button wiring and before onActivityResult writes the
      // path labels.
      this.binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_audio);
      Intent intent = this.getIntent();
      // Without an intent, fileName, filePath and recordDate stay null. filePath is read again
      // below, before the player is set up.
      if (intent != null) {
         Bundle extras = intent.getExtras();
         // Intrinsics.checkNotNull throws NullPointerException, so an intent without extras or
         // without a "file_value" parcelable ends onCreate here.
         Intrinsics.checkNotNull(extras);
         RecordModel recordModel = extras.getParcelable("file_value");
         Intrinsics.checkNotNull(recordModel);
         this.fileName = recordModel.name;
         this.filePath = recordModel.path;
         this.recordDate = recordModel.date;
         this.recordId = recordModel.id;
      }

      this.mediaPlayer = new MediaPlayer();
      this.audioRecorderUtils = new AudioRecorderUtils(this);
      // Each button gets its own EditAudioClickListener, which holds this activity and a distinct
      // integer from 0 to 4.
      this.binding.selectSourceButton.setOnClickListener(new EditAudioClickListener(this, 0));
      this.binding.selectTargetButton.setOnClickListener(new EditAudioClickListener(this, 1));
      this.binding.mergeButton.setOnClickListener(new EditAudioClickListener(this, 2));
      this.binding.backButton.setOnClickListener(new EditAudioClickListener(this, 3));
      this.binding.playButton.setOnClickListener(new EditAudioClickListener(this, 4));
      Window window = this.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // setStatusBarColor only takes effect when the window draws its system bar backgrounds and
      // the status bar is not translucent, hence the two flag changes first.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_green));
      String path = this.filePath;
      // If no intent supplied a path, this throws before the player or the cut button is set up.
      Intrinsics.checkNotNull(path);

      // If any step here throws, the player is left unprepared and a short "Error" toast is
      // shown. The cut button below is still wired to the same path.
      try {
         MediaPlayer player = this.mediaPlayer;
         // reset() returns the new player to the idle state that setDataSource requires.
         player.reset();
         player.setDataSource(path);
         // prepare() is synchronous, so the file is opened before onCreate continues, and an
         // unreadable path throws into the catch below.
         player.prepare();
         player.setAudioStreamType(AudioManager.STREAM_MUSIC);
         player.setOnPreparedListener(new MediaPreparedListener(this));
      } catch (Exception ignored) {
         Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
      }

      // The listener gets the local path captured above, so a later change to filePath does not
      // reach it.
      this.binding.cutButton.setOnClickListener(new CutAudioClickListener(this, path));
   }

   @Override
   public void onBackPressed() {
      getOnBackPressedDispatcher().onBackPressed();
      MediaPlayer player = this.mediaPlayer;

      // Stops playback only when it is running. The dispatcher call above has already run the
      // default back handling (Activity.onBackPressed); finish() then closes the screen in any case.
      if (player.isPlaying()) {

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
      // Only RESULT_OK counts, so a cancelled picker changes nothing.
      if (resultCode == RESULT_OK) {
         Uri uri;
         // A source result with no data returns early. A target result with no data fails the
         // else-if and is ignored.
         if (requestCode == this.sourceRequestCode) {
            if (data == null) {
               return;
            }

            uri = data.getData();

            try {
               // If getFileFromUri throws, the assignment never happens, so the earlier sourcePath
               // and its label stay and only the toast appears.
               this.sourcePath = FileUtils.getFileFromUri(this, uri).getAbsolutePath();

               this.binding.sourcePathText.setText(this.sourcePath);
            } catch (Exception exception) {
               Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
               exception.printStackTrace();
            }
         } else if (requestCode == this.targetRequestCode && data != null) {
            uri = data.getData();

            try {
               // Same handling as the source branch. A failure keeps the previous targetPath and
               // label.
               this.targetPath = FileUtils.getFileFromUri(this, uri).getAbsolutePath();

               this.binding.targetPathText.setText(this.targetPath);
            } catch (Exception exception) {
               Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
               exception.printStackTrace();
            }
         }
      }

   }

   /**
    * Passed to ViewModelLazy as the factory producer. super(0) declares a zero-argument Lambda,
    * and invoke supplies the activity's default ViewModelProvider.Factory.
    */
   public static final class DefaultFactoryProvider extends Lambda implements Function0 {
      public final ComponentActivity activity;

      public DefaultFactoryProvider(ComponentActivity activity) {
         super(0);
         this.activity = activity;
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         return this.activity.getDefaultViewModelProviderFactory();
      }
   }

   /**
    * Passed to ViewModelLazy as the store producer. invoke returns the activity's own
    * ViewModelStore, which ties the view model's lifetime to this activity.
    */
   public static final class ViewModelStoreProvider extends Lambda implements Function0 {
      public final ComponentActivity activity;

      public ViewModelStoreProvider(ComponentActivity activity) {
         super(0);
         this.activity = activity;
      }

      @Override
      public final ViewModelStore invoke() {
         return this.activity.getViewModelStore();
      }
   }
}
