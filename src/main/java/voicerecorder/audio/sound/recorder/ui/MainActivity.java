/*
 * The main screen ties together recording, the recordings list and the Drive backup. onCreate
 * builds the binding, the recorder helper, the timer and the Drive session, wires the buttons and
 * the search field, observes all recordings, loads an interstitial and asks for permissions. A
 * launch from the shortcut then starts recording if the microphone is already granted. Recording
 * goes through AudioRecorderUtils and RecordingTimer, which writes elapsedText back here, and the
 * list shows whichever LiveData search chose last. onDestroy stops the timer and any running
 * recorder.
 */
package voicerecorder.audio.sound.recorder.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ads.AdClientRegistry;
import app.ads.AdLoaderBuilderTask;
import app.ads.AdapterCreator;
import app.ads.NativeListenerWrapper;
import app.ads.RemoteAdLoaderBuilder;
import app.ads.RequestParcels;
import app.audio.ui.ConversionListener;
import app.audio.ui.FileMenuItemClickListener;
import app.audio.ui.MainActivityBase;
import app.audio.ui.MainClickListener;
import app.audio.ui.ResultObserver;
import app.data.support.MultiCallback;
import app.recordings.RecordingAdapter;
import app.recordings.RecordingClickListener;

import databinding.ActivityMainBinding;

import device.DriveHelper;

import drivebackup.DriveSession;
import drivebackup.SignInListener;

import listener.RecordActionListener;

import model.RecordModel;

import recording.AudioRecorderUtils;
import recording.PermissionState;
import recording.RecordingTimer;

import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;

/**
 * The main screen: records from the microphone (record, pause/resume, stop and save), lists and
 * searches the recordings, opens a recording's item menu or player, and asks before leaving.
 */
public final class MainActivity extends MainActivityBase implements RecordActionListener {
    public static final String TAG = "MainActivity";
    /** The file the Drive backup uploads once sign-in returns (set by the item menu). */
    public static String recordingPath;
    /** Request code of the Google sign-in screen started by the item menu's Drive backup. */
    public static final int SIGN_IN_REQUEST = 101;

    /**
     * This is set in onCreate before anything else, because RecordingTimer writes the timer text
     * through it.
     */
    public ActivityMainBinding binding;
    public AudioRecorderUtils audioRecorderUtils;
    /** The same helper as audioRecorderUtils; the item menu uses it for its context. */
    public RecordingTimer recordingTimer;
    /**
     * Set by startRecording. The recorder helper keeps its own flags, and onDestroy reads those
     * instead.
     */
    public boolean isRecording;
    public boolean isPaused;
    /**
     * The file of the recording in progress; it is set only after the recorder has started.
     */
    public File recordingFile;
    public RecordModel selectedRecord;
    /** The shown recording time, saved as the recording's duration. */
    public String elapsedText = "00:00:00";
    /**
     * openRecord reads the tapped row from adapter.recordings, so positions refer to the adapter's
     * current list.
     */
    public RecordingAdapter adapter;
    public List<RecordModel> recordList = new ArrayList<>();
    /**
     * Receives the sign-in result in onActivityResult.
     */
    public DriveSession driveSession;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    /**
     * Registered in onCreate, before askPermissions launches it; a launcher must be registered
     * before the activity starts.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    /** The list observed since the last search: its results (ResultObserver mode 0), or every recording for an empty text. */
    public LiveData<List<RecordModel>> searchResults;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as content and returns its binding in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        audioRecorderUtils = new AudioRecorderUtils(this);
        recordingTimer = new RecordingTimer(this);
        // DriveHelper is stored in a static field of DriveSession, so each onCreate replaces the
        // helper, and its upload thread, for every reader of that field.
        driveSession = new DriveSession(this);
        DriveSession.driveHelper = new DriveHelper();

        adapter = new RecordingAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The second argument tells MainClickListener which button it serves: 0 record, 1 stop, 2
        // settings.
        binding.recordButton.setOnClickListener(new MainClickListener(this, 0));
        binding.stopButton.setOnClickListener(new MainClickListener(this, 1));
        binding.settingsButton.setOnClickListener(new MainClickListener(this, 2));
        // Mode 1 is the all-recordings list; search removes this observer as soon as the text
        // changes.
        getViewModel().getAllRecords().observe(this, new ResultObserver(this, 1));
        binding.searchBar.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a field of only spaces counts as empty and shows every
                // recording again.
                search(s.toString().trim());
            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.splash_interstitial_ad_id));
        // Loading starts here so the ad can be ready by the time it is wanted.
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));

        // The permission answers arrive as a map of permission to grant in the ResultObserver
        // given here.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultObserver(this, 0));
        // This runs on every creation, rotation included, but launches a request only when
        // something is missing.
        askPermissions();

        // The home-screen shortcut "Record" starts a recording straight away.
        if ("true".equals(getIntent().getStringExtra("from_shortcut")) && savedInstanceState == null) {
            // The null saved state means a fresh launch, so a rotation cannot start a second
            // recording. PermissionState was just filled in by askPermissions, so without the
            // microphone grant nothing starts.
            if (hasRequiredPermissions()) {
                startRecording();
            }
        }
    }

    public RecordViewModel getViewModel() {
        // ViewModelProvider returns the same instance for the whole life of this activity, so
        // repeated calls share one view model.
        return new ViewModelProvider(this).get(RecordViewModel.class);
    }

    /** Asks for the permissions not granted yet; PermissionState holds the answer. */
    private void askPermissions() {
        List<String> wanted = new ArrayList<>();
        wanted.add(Manifest.permission.RECORD_AUDIO);
        // Reading storage is requested only up to API 32 (S_V2), and writing only up to API 28
        // (P).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            wanted.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            wanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // All three flags are recorded even when a permission is not wanted on this version, and
        // they show the state before the request below is answered.
        PermissionState.recordAudioGranted = isGranted(Manifest.permission.RECORD_AUDIO);
        PermissionState.readStorageGranted = isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionState.writeStorageGranted = isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // When everything is already granted, nothing is launched and no callback follows.
            permissionLauncher.launch(missing.toArray(new String[0]));
        }
    }

    private boolean isGranted(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Recording needs the microphone only: recordings live in the app's own folder, which needs no storage permission. */
    public boolean hasRequiredPermissions() {
        // Reads the cached flag rather than the live permission, so it reflects the last time the
        // flags were set.
        return PermissionState.recordAudioGranted;
    }

    /** The folder recordings are written to: "recordings" in the app's external files, or its internal files without them. */
    public File getRecordingsFolder() {
        // getExternalFilesDir returns null when shared storage is unavailable, and internal
        // storage is used instead.
        File base = getExternalFilesDir(null);
        File folder = new File(base != null ? base : getFilesDir(), "recordings");
        folder.mkdirs();
        return folder;
    }

    /** Starts a new recording "Recording_<date>_<time>.wav" in the recordings folder and shows the stop button and the clock. */
    public void startRecording() {
        // The pattern gives eight date digits, an underscore and six time digits, so two starts
        // within the same second get the same name.
        String name = "Recording_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".wav";
        File file = new File(getRecordingsFolder(), name);
        try {
            audioRecorderUtils.startRecording(file);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Recording could not start", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing here changes when the start fails, because the catch above returns first.
        recordingFile = file;
        isRecording = true;
        isPaused = false;
        updateRecordButton(getColor(R.color.dark_green), R.drawable.ic_baseline_pause_24);
        binding.recordingControls.setVisibility(View.VISIBLE);
        binding.recordingInfo.setVisibility(View.VISIBLE);
        // The timer starts last, so a failed start never shows a running clock.
        recordingTimer.start();
    }

    /** Shows drawableRes on the record button, tinted with color (red when idle, green while a recording is open). */
    public void updateRecordButton(int color, int drawableRes) {
        binding.recordButton.setImageResource(drawableRes);
        binding.recordButton.setColorFilter(color);
    }

    /**
     * An empty query shows every recording again (mode 1); otherwise the list shows the recordings whose name
     * contains it (mode 0). Only one of the two is observed, so a change of the table cannot swap the shown list.
     */
    private void search(String query) {
        LiveData<List<RecordModel>> allRecords = getViewModel().getAllRecords();
        // removeObservers(this) removes every observer this activity added, including the one from
        // onCreate.
        allRecords.removeObservers(this);
        // This is null until the first search.
        if (searchResults != null) {
            searchResults.removeObservers(this);
        }
        // A new search LiveData comes back for each query, so the previous one must lose its
        // observers first, as above. Example: typing "ab" and then clearing it observes the search
        // for "ab" in mode 0, and then allRecords again in mode 1.
        searchResults = query.isEmpty() ? allRecords : getViewModel().search(query);
        searchResults.observe(this, new ResultObserver(this, query.isEmpty() ? 1 : 0));
    }

    @Override
    public void showItemMenu(int position, ImageView anchor, String path, String name, String duration) {
        // RecyclerView reports -1 for a row that has been removed, and such taps open nothing.
        if (position < 0) {
            return;
        }
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.getMenuInflater().inflate(R.menu.file_menu, popup.getMenu());
        // The menu's actions work on this row's name, path and position.
        popup.setOnMenuItemClickListener(new FileMenuItemClickListener(this, name, path, position));
        popup.show();
    }

    @Override
    public void openRecord(int position) {
        Intent intent = new Intent(this, PlayAudioActivity.class);
        // RecordModel is Parcelable, so the whole row, id included, reaches the player under
        // file_value.
        intent.putExtra("file_value", adapter.recordings.get(position));
        startActivity(intent);
    }

    /**
     * Converts sourcePath with FFmpeg into "<nameParts[0]>.<nameParts[1]>" in the same folder; on
     * success ConversionListener points record recordId at the new file.
     */
    public void convertAudioFile(String codecArgs, long recordId, String sourcePath, String[] nameParts) {
        // Example: nameParts of talk and mp3, with a source in /x, give /x/talk.mp3.
        String newName = nameParts[0] + "." + nameParts[1];
        File output = new File(new File(sourcePath).getParent(), newName);
        // codecArgs is an option and its value; the paths stay single arguments, spaces and all.
        String[] codec = codecArgs.split(" ");
        // codecArgs must hold at least two space-separated words, and only the first two are used.
        // executeAsync returns at once, and ConversionListener receives the outcome later.
        FFmpeg.executeAsync(new String[] {"-i", sourcePath, codec[0], codec[1], output.toString()}, new ConversionListener(this, newName, output, recordId, sourcePath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are handled by super alone.
        if (requestCode == SIGN_IN_REQUEST) {
            // The signed-in account (or the failure) goes to the Drive backup of recordingPath.
            Task<GoogleSignInAccount> accountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            // Both listeners run on the main thread; mode 0 receives the success and mode 1 the
            // failure.
            accountTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SignInListener(driveSession, 0));
            accountTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new SignInListener(driveSession, 1));
        }
    }

    /** Back asks before leaving, in a dialog with a native ad; its exit button goes to the home screen. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never finishes the activity; leaving
        // takes the dialog's exit button.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exitButton).setOnClickListener(new RecordingClickListener(dialog, this));
        // The dialog is shown straight away, and the ad arrives later at MultiCallback, which
        // holds this activity and the dialog.
        loadNativeAd(new MultiCallback(this, dialog));
        dialog.show();
    }

    /** Requests one native ad (the unit the settings screen uses) and hands it to onLoaded. */
    private void loadNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
        // The cast requires execute to return a RemoteAdLoaderBuilder; the builder is tied to the
        // native settings ad unit.
        RemoteAdLoaderBuilder builder = (RemoteAdLoaderBuilder) new AdLoaderBuilderTask(AdClientRegistry.instance.clientFactory, this,
                getString(R.string.admob_native_settings), new AdapterCreator()).execute(this, false);
        try {
            builder.setNativeAdListener(new NativeListenerWrapper(onLoaded));
            // A failed remote call is only logged, and the dialog stays up without an ad.
            builder.build().loadAd(RequestParcels.fromRequest(this, new AdRequest(new AdRequest.Builder())));
        } catch (RemoteException e) {
            Log.w(TAG, "The exit dialog's ad did not load", e);
        }
    }

    @Override
    public void onDestroy() {
        // The clock stops first, so no later tick writes to this activity's views.
        recordingTimer.handler.removeCallbacks(recordingTimer.runnable);
        // The helper's flag is checked rather than isRecording, because it becomes true only once
        // a recorder has really started.
        if (audioRecorderUtils.recording.get()) {
            try {
                audioRecorderUtils.recorder.stop();
            } catch (RuntimeException e) {
                // Nothing usable was recorded.
            }
            // release runs whether or not stop threw, so the microphone is always freed here.
            audioRecorderUtils.recorder.release();
            // Cleared so that nothing later treats the released recorder as still running.
            audioRecorderUtils.recording.set(false);
        }
        super.onDestroy();
    }
}
