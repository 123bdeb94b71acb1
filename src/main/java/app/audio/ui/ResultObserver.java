package app.audio.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.recordings.RecordingAdapter;

import recording.PermissionState;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

/**
 * Serves as the permission-request callback (onActivityResult) and as a lifecycle Observer of the
 * record list (onChanged). mode only affects onChanged.
 */
public final class ResultObserver implements ActivityResultCallback, Observer {

    public final int mode;
    public final MainActivity activity;

    @Override
    public void onActivityResult(final Object o) {
        final MainActivity main_activity = this.activity;
        final Map map = (Map)o;
        final String tag = MainActivity.TAG;
        Intrinsics.checkNotNullParameter(main_activity, "this$0");
        // A permission absent from the map keeps its previous PermissionState value instead of
        // being reset to false. The same rule applies to both storage permissions below.
        final Boolean audio_permission = (Boolean)map.get("android.permission.RECORD_AUDIO");
        boolean recordAudio = PermissionState.recordAudioGranted;
        if (audio_permission != null) {
            recordAudio = audio_permission;
        }
        PermissionState.recordAudioGranted = recordAudio;
        final Boolean read_permission = (Boolean) map.get("android.permission.READ_EXTERNAL_STORAGE");
        boolean readStorage = PermissionState.readStorageGranted;
        if (read_permission != null) {
            readStorage = read_permission;
        }
        PermissionState.readStorageGranted = readStorage;
        final Boolean write_permission = (Boolean) map.get("android.permission.WRITE_EXTERNAL_STORAGE");
        boolean writeStorage = PermissionState.writeStorageGranted;
        if (write_permission != null) {
            writeStorage = write_permission;
        }
        PermissionState.writeStorageGranted = writeStorage;
    }

    @Override
    public void onChanged(final Object o) {
        switch (mode) {
            // Mode 1 is the whole list, any other mode a search result; both store the list
            // shown as recordList, which the item menu indexes by the tapped position.
            case 1:
                MainActivity main_activity = this.activity;
                List list = (List) o;
                String tag = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(main_activity, "this$0");
                RecordingAdapter recordingAdapter = main_activity.mAdapter;
                if (recordingAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // The list is replaced before the adapter is notified, so the refresh sees the new
                    // data.
                    recordingAdapter.recordings = list;
                    recordingAdapter.notifyDataSetChanged();
                    main_activity.recordList = list;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                break;
            default:
                MainActivity main_activity2 = this.activity;
                List list2 = (List) o;
                String tag2 = MainActivity.TAG;
                Intrinsics.checkNotNullParameter(main_activity2, "this$0");
                RecordingAdapter recordingAdapter2 = main_activity2.mAdapter;
                if (recordingAdapter2 != null) {
                    Intrinsics.checkNotNullExpressionValue(list2, "list");
                    recordingAdapter2.recordings = list2;
                    recordingAdapter2.notifyDataSetChanged();
                    main_activity2.recordList = list2;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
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
