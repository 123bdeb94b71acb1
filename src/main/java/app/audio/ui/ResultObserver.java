/*
 * Serves the main activity in two roles. As an activity result callback, it takes a map from
 * permission names to grant results and copies the record audio, read storage and write storage
 * results into the static PermissionState flags. As an observer, it takes a list of records, gives
 * it to the activity's adapter, refreshes the adapter and keeps the same list as the activity's
 * recordList. mode affects only the observer role.
 */
package app.audio.ui;

import android.Manifest;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.recordings.RecordingAdapter;

import recording.PermissionState;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

public final class ResultObserver implements ActivityResultCallback, Observer {

    /**
     * Read only by onChanged; the permission callback ignores it.
     */
    public final int mode;
    public final MainActivity activity;

    @Override
    public void onActivityResult(final Object result) {
        // The result must be a Map, or the cast throws ClassCastException.
        final Map map = (Map)result;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final Boolean recordAudioGrant = (Boolean)map.get(Manifest.permission.RECORD_AUDIO);
        // A permission absent from the map keeps its previous flag. For example, a map holding
        // only RECORD_AUDIO=false sets recordAudioGranted to false and leaves both storage flags
        // as they were.
        boolean recordAudio = PermissionState.recordAudioGranted;
        if (recordAudioGrant != null) {
            // The null check above means this unboxing never throws.
            recordAudio = recordAudioGrant;
        }
        PermissionState.recordAudioGranted = recordAudio;
        final Boolean readStorageGrant = (Boolean) map.get(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean readStorage = PermissionState.readStorageGranted;
        if (readStorageGrant != null) {
            readStorage = readStorageGrant;
        }
        PermissionState.readStorageGranted = readStorage;
        final Boolean writeStorageGrant = (Boolean) map.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean writeStorage = PermissionState.writeStorageGranted;
        if (writeStorageGrant != null) {
            writeStorage = writeStorageGrant;
        }
        PermissionState.writeStorageGranted = writeStorage;
    }

    @Override
    public void onChanged(final Object value) {
        switch (mode) {
            // Mode 1 is the whole list, any other mode a search result; both store the list
            // shown as recordList, which the item menu indexes by the tapped position.
            case 1:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecordingAdapter recordingAdapter = activity.adapter;
                if (recordingAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // The list is replaced before the adapter is notified, so the refresh sees the new
                    // data.
                    recordingAdapter.recordings = list;
                    recordingAdapter.notifyDataSetChanged();
                    activity.recordList = list;
                }
                else {
                    // A null adapter throws instead of dropping the list, so the activity must
                    // create its adapter before this observer receives data.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                break;
            default:
                // Same steps as mode 1; only the label used in the null check differs.
                List list2 = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecordingAdapter recordingAdapter2 = activity.adapter;
                if (recordingAdapter2 != null) {
                    Intrinsics.checkNotNullExpressionValue(list2, "list");
                    recordingAdapter2.recordings = list2;
                    recordingAdapter2.notifyDataSetChanged();
                    activity.recordList = list2;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                break;
        }
    }

    public ResultObserver(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
