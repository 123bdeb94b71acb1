/*
 * Handles three buttons of the main screen, chosen by action: 0 starts, pauses or resumes
 * recording; 1 stops recording and saves a record of the captured file; any other value shows an
 * interstitial ad if one is loaded, then opens settings. The listener shares state with the
 * activity. isPaused and isRecording pick the branch, and the recorder utility keeps its own
 * recording and paused flags. The recording timer's runnable is posted or removed so the elapsed
 * display stays in step. A missing binding, recorder utility or timer runnable throws
 * UninitializedPropertyAccessException rather than being skipped.
 */
package app.audio.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;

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

public final class MainClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick: 0 toggles recording, 1 stops and saves, and anything else
     * goes through the ad to settings.
     */
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without the required permissions nothing is started or changed; the else branch
                // only shows a snackbar.
                if (activity.hasRequiredPermissions()) {
                    // isPaused is tested before isRecording because the pause branch leaves
                    // isRecording true. A paused session therefore resumes instead of trying to
                    // pause again.
                    if (activity.isPaused) {
                        final AudioRecorderUtils audioRecorderUtils = activity.audioRecorderUtils;
                        if (audioRecorderUtils != null) {
                            // The utility's paused flag is cleared only when resume returns
                            // normally; if it throws IllegalStateException, the flag stays set.
                            try {
                                audioRecorderUtils.recorder.resume();
                                audioRecorderUtils.paused.set(false);
                            } catch (IllegalStateException e) {
                                // The recorder refused to resume; the state is left as it is
                            }
                            // The activity flag is cleared whether or not resume succeeded, so the
                            // next tap takes the pause branch.
                            activity.isPaused = false;
                            final ActivityMainBinding binding = activity.binding;
                            if (binding != null) {
                                binding.recordButton.setImageResource(R.drawable.ic_baseline_pause_24);
                                final RecordingTimer recordingTimer = activity.recordingTimer;
                                final Handler handler = recordingTimer.handler;
                                final Runnable runnable = recordingTimer.runnable;
                                if (runnable != null) {
                                    // Reposts the tick runnable after one interval, restarting the
                                    // elapsed count that the pause branch halted by removing it.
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
                        final AudioRecorderUtils audioRecorderUtils = activity.audioRecorderUtils;
                        if (audioRecorderUtils != null) {
                            // Pausing is tried only when the utility reports an active recording
                            // that is not yet paused, so a repeated pause never reaches the
                            // recorder.
                            if (audioRecorderUtils.recording.get() && !audioRecorderUtils.paused.get()) {
                                try {
                                    audioRecorderUtils.recorder.pause();
                                    audioRecorderUtils.paused.set(true);
                                } catch (IllegalStateException e) {
                                    // The recorder refused to pause; the state is left as it is
                                }
                            }
                            // The activity is marked paused even when the recorder refused, so the
                            // next tap goes to the resume branch.
                            activity.isPaused = true;
                            final ActivityMainBinding binding = activity.binding;
                            if (binding != null) {
                                binding.recordButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                                final RecordingTimer recordingTimer = activity.recordingTimer;
                                final Handler handler = recordingTimer.handler;
                                final Runnable runnable = recordingTimer.runnable;
                                if (runnable != null) {
                                    // Removing the pending runnable freezes the timer display.
                                    // elapsed is not reset here, unlike in the stop branch.
                                    handler.removeCallbacks(runnable);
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
                        // Neither paused nor recording, so the activity begins a fresh recording.
                        activity.startRecording();
                    }
                } else {
                    final ActivityMainBinding binding = activity.binding;
                    if (binding != null) {
                        Snackbar.make(binding.rootLayout, "Please grant permission first", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Stop path: the timer must be halted and zeroed before the record is built. The
                // record's duration text comes from elapsedText, not from elapsed.
                final RecordingTimer recordingTimer = activity.recordingTimer;
                final Handler handler = recordingTimer.handler;
                final Runnable runnable = recordingTimer.runnable;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    // Zeroing elapsed makes the next recording's timer start from 0.
                    recordingTimer.elapsed = 0L;
                    final AudioRecorderUtils audioRecorderUtils = activity.audioRecorderUtils;
                    if (audioRecorderUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioRecorderUtils");
                        throw null;
                    }
                    // When the utility was not recording, the recorder is left untouched and
                    // recorded stays true.
                    boolean recorded = true;
                    if (audioRecorderUtils.recording.get()) {
                        try {
                            audioRecorderUtils.recorder.stop();
                        } catch (RuntimeException ex) {
                            // Stopping fails when no valid audio was captured: nothing is saved, and
                            // the recorder is released anyway
                            recorded = false;
                        }
                        // release runs whether or not stop threw. Clearing both utility flags
                        // afterwards makes later taps see an idle recorder.
                        audioRecorderUtils.recorder.release();
                        audioRecorderUtils.recording.set(false);
                        audioRecorderUtils.paused.set(false);
                    }
                    // With both activity flags false, the next tap on the record button starts a
                    // new recording.
                    activity.isPaused = false;
                    activity.isRecording = false;
                    // String.valueOf turns a null recordingFile into the text "null" instead of
                    // throwing.
                    String fileName = String.valueOf(activity.recordingFile);
                    // Searches backward from the last index for the last slash, case-sensitively.
                    // For "/storage/rec/voice_1.wav" the index is 12 and fileName becomes
                    // "voice_1.wav"; a path without a slash is kept whole.
                    final int slashIndex = StringsKt.lastIndexOf(fileName, "/", StringsKt.getLastIndex(fileName), false);
                    if (slashIndex != -1) {
                        fileName = fileName.substring(slashIndex + 1, fileName.length());
                        Intrinsics.checkNotNullExpressionValue(fileName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    }
                    // The record's timestamp is the stop time in milliseconds since the epoch, not
                    // the start time.
                    final long time = new Date().getTime();
                    // selectedRecord is replaced even when stop failed, although only a successful
                    // stop leads to a save.
                    activity.selectedRecord = new RecordModel(fileName, String.valueOf(activity.recordingFile), time, activity.elapsedText);
                    final RecordViewModel viewModel = activity.getViewModel();
                    final RecordModel selectedRecord = activity.selectedRecord;
                    // The save runs on the IO dispatcher in the view model's scope, so it does not
                    // block the UI thread and is cancelled if the view model is cleared. The UI
                    // reset below does not wait for it.
                    if (selectedRecord != null) {
                        // Save the new record asynchronously
                        if (recorded) BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveRecordTask(viewModel, selectedRecord, null));
                        // The button goes back to the red microphone, and the recording controls
                        // and info are hidden, on both the saved and the unsaved path.
                        activity.updateRecordButton(activity.getColor(R.color.red), R.drawable.ic_baseline_mic_24);
                        final ActivityMainBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.recordingControls.setVisibility(View.GONE);
                        final ActivityMainBinding binding5 = activity.binding;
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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // checkNotNull throws NullPointerException when the activity holds no
                // interstitial, so this branch needs one to exist even when it is not loaded.
                final InterstitialAd interstitialAd = activity.interstitialAd;
                Intrinsics.checkNotNull(interstitialAd);
                // Both paths end in SettingsActivity: directly when no ad is loaded, or through
                // AdClosedCallback once the shown ad is closed.
                if (interstitialAd.isLoaded()) {
                    final InterstitialAd interstitialAd2 = activity.interstitialAd;
                    Intrinsics.checkNotNull(interstitialAd2);
                    interstitialAd2.show();
                    final InterstitialAd interstitialAd3 = activity.interstitialAd;
                    Intrinsics.checkNotNull(interstitialAd3);
                    // setAdListener replaces any listener the ad had before, so only this callback
                    // reacts to the close.
                    interstitialAd3.setAdListener(new AdClosedCallback(activity));
                } else {
                    final Intent intent = new Intent(activity, SettingsActivity.class);
                    activity.startActivity(intent);
                }
                return;
        }
    }

    /**
     * The arguments are activity then action, the reverse of the field order.
     */
    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
