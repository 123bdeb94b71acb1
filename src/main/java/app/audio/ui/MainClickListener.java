package app.audio.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Date;

import adsdk.FullscreenAd;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityMainBinding;
import model.RecordModel;
import recording.AudioRecorderUtils;
import recording.RecordingTimer;
import kotlin.text.StringsKt;
import tasks.SaveRecordTask;

import voicerecorder.audio.sound.recorder.R;
import voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel;
import voicerecorder.audio.sound.recorder.ui.MainActivity;
import voicerecorder.audio.sound.recorder.ui.SettingsActivity;

/**
 * One listener for three main-screen actions. Action 0 toggles record, pause and resume. Action 1
 * stops and saves. Any other value opens settings, behind an interstitial ad when one is ready.
 */
public final class MainClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (action) {
            case 0:
                final MainActivity activity = this.activity;
                final String tag = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.hasRequiredPermissions()) {
                    // A paused session still has isRecording set, because pausing never clears it.
                    // So isPaused must be tested first, or a paused session would be paused again
                    // instead of resumed.
                    if (activity.isPaused) {
                        final AudioRecorderUtils audioRecorderUtils = activity.audioRecorderUtils;
                        if (audioRecorderUtils != null) {
                            try {
                                audioRecorderUtils.recorder.resume();
                                audioRecorderUtils.paused.set(false);
                            } catch (IllegalStateException e) {
                                // The recorder refused to resume; the state is left as it is
                            }
                            // Runs whether or not resume succeeded; the recorder's own paused flag
                            // is only cleared when resume returns normally.
                            activity.isPaused = false;
                            final ActivityMainBinding binding = activity.binding;
                            if (binding != null) {
                                binding.recordButton.setImageResource(R.drawable.ic_baseline_pause_24);
                                final RecordingTimer recordingTimer = activity.recordingTimer;
                                final Handler handler = recordingTimer.handler;
                                final Runnable runnable = recordingTimer.runnable;
                                if (runnable != null) {
                                    // Restarts the tick after one interval. elapsed was not reset
                                    // on pause, so the shown time continues from where it stopped.
                                    handler.postDelayed(runnable, recordingTimer.interval);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                                throw null;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecorderUtils");
                        throw null;
                    } else if (activity.isRecording) {
                        final AudioRecorderUtils audioRecorderUtils2 = activity.audioRecorderUtils;
                        if (audioRecorderUtils2 != null) {
                            // pause() is only called on a live, unpaused recorder. The activity
                            // flag and UI switch to paused either way.
                            if (audioRecorderUtils2.recording.get() && !audioRecorderUtils2.paused.get()) {
                                try {
                                    audioRecorderUtils2.recorder.pause();
                                    audioRecorderUtils2.paused.set(true);
                                } catch (IllegalStateException e) {
                                    // The recorder refused to pause; the state is left as it is
                                }
                            }
                            activity.isPaused = true;
                            final ActivityMainBinding binding2 = activity.binding;
                            if (binding2 != null) {
                                binding2.recordButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                                final RecordingTimer recordingTimer2 = activity.recordingTimer;
                                final Handler handler2 = recordingTimer2.handler;
                                final Runnable runnable2 = recordingTimer2.runnable;
                                if (runnable2 != null) {
                                    // Removing the pending tick freezes the shown time without
                                    // touching elapsed.
                                    handler2.removeCallbacks(runnable2);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                                throw null;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecorderUtils");
                        throw null;
                    } else {
                        // Neither paused nor recording: a new session starts.
                        activity.startRecording();
                    }
                } else {
                    final ActivityMainBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        // -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(binding3.rootLayout, "Please grant permission first", -1).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 1:
                final MainActivity activity2 = this.activity;
                final String tag2 = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                final RecordingTimer recordingTimer3 = activity2.recordingTimer;
                final Handler handler3 = recordingTimer3.handler;
                final Runnable runnable3 = recordingTimer3.runnable;
                if (runnable3 != null) {
                    // The timer is stopped and zeroed first, so the next session counts from 0.
                    handler3.removeCallbacks(runnable3);
                    recordingTimer3.elapsed = 0L;
                    final AudioRecorderUtils audioRecorderUtils3 = activity2.audioRecorderUtils;
                    if (audioRecorderUtils3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecorderUtils");
                        throw null;
                    }
                    boolean recorded = true;
                    if (audioRecorderUtils3.recording.get()) {
                        try {
                            audioRecorderUtils3.recorder.stop();
                        } catch (RuntimeException ex) {
                            // Stopping fails when no valid audio was captured: nothing is saved, and
                            // the recorder is released anyway
                            recorded = false;
                        }
                        // release() follows stop() even when stop threw. The recorder is then
                        // unusable until a new one is created.
                        audioRecorderUtils3.recorder.release();
                        audioRecorderUtils3.recording.set(false);
                        audioRecorderUtils3.paused.set(false);
                    }
                    // Both flags are cleared, so the next action-0 click starts a new recording.
                    activity2.isPaused = false;
                    activity2.isRecording = false;
                    // String.valueOf gives "null" for a null recordingFile instead of throwing.
                    String s = String.valueOf(activity2.recordingFile);
                    // Keeps the text after the slash index returned here; -1 keeps the whole
                    // string. For example, index 4 in "/abc/r.wav" gives "r.wav".
                    final int slashIndex = StringsKt.lastIndexOf(s, "/", StringsKt.getLastIndex(s), false);
                    if (slashIndex != -1) {
                        s = s.substring(slashIndex + 1, s.length());
                        Intrinsics.checkNotNullExpressionValue(s, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    }
                    final long time = new Date().getTime(); // Evaluates the current time expressed in milliseconds.
                    // The record holds the short name, the full path, the current time in
                    // milliseconds and the current title.
                    activity2.selectedRecord = new RecordModel(s, String.valueOf(activity2.recordingFile), time, activity2.currentTitle);
                    final RecordViewModel viewModel = activity2.getViewModel();
                    final RecordModel selectedRecord = activity2.selectedRecord;
                    if (selectedRecord != null) {
                        // Save the new record asynchronously
                        if (recorded) BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveRecordTask(viewModel, selectedRecord, null));
                        // The UI reset runs right after the launch, without waiting for the save
                        // to finish.
                        activity2.updateRecordButton(activity2.getColor(R.color.red), R.drawable.ic_baseline_mic_24);
                        final ActivityMainBinding binding4 = activity2.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.recordingControls.setVisibility(View.GONE);
                        final ActivityMainBinding binding5 = activity2.binding;
                        if (binding5 != null) {
                            binding5.recordingInfo.setVisibility(View.GONE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recordModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("runnable");
                throw null;
            default:
                final MainActivity main_activity = this.activity;
                final String tag3 = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(main_activity, "this$0");
                final FullscreenAd interstitialAd = main_activity.interstitialAd;
                Intrinsics.checkNotNull(interstitialAd);
                // Settings open either right away or, when an ad is ready, only after the ad
                // reports it was closed.
                if (interstitialAd.isReady()) {
                    final FullscreenAd interstitialAd2 = main_activity.interstitialAd;
                    Intrinsics.checkNotNull(interstitialAd2);
                    interstitialAd2.display();
                    final FullscreenAd interstitialAd3 = main_activity.interstitialAd;
                    Intrinsics.checkNotNull(interstitialAd3);
                    // The listener is attached after display(); AdClosedCallback then starts
                    // SettingsActivity.
                    interstitialAd3.setEventListener(new AdClosedCallback(main_activity));
                } else {
                    intent = new Intent(main_activity, SettingsActivity.class);
                    main_activity.startActivity(intent);
                }
                return;
        }
    }

    /**
     * action: 0 toggles recording, 1 stops and saves, any other value opens settings.
     */
    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
