package app.recordings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

/**
 * One listener type with two roles picked by mode: 0 is a card tap in the recordings list, any
 * other value is the exit dialog's button.
 */
public final class RecordingClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public RecordingClickListener(RecordingAdapter.RecordingViewHolder holder, RecordingAdapter adapter) {
        this.mode = 0;
        this.owner = holder;
        this.target = adapter;
    }

    public RecordingClickListener(Dialog dialog, MainActivity mainActivity) {
        this.mode = 1;
        this.owner = dialog;
        this.target = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    RecyclerView.ViewHolder holder = (RecordingAdapter.RecordingViewHolder) this.owner;
                    RecordingAdapter adapter = (RecordingAdapter) this.target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "this$1");
                    // The position is RecyclerView.NO_POSITION (-1) when the holder is not bound
                    // to a row, for example while it is being removed, so such taps are ignored.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        adapter.listener.openRecord(position);
                    }
                    return;
                }
            default:
                {
                    Dialog dialog = (Dialog) this.owner;
                    Activity activity = (Activity) this.target;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    dialog.dismiss();
                    // Leave the app by going to the home screen
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // The HOME category hands the intent to the launcher; this activity is sent to
                    // the background, not finished.
                    intent.addCategory(Intent.CATEGORY_HOME);
                    activity.startActivity(intent);
                    return;
                }
        }
    }
}
