/*
 * Feeds a list of RecordModel entries to a RecyclerView, one card per recording.
 * onCreateViewHolder inflates the card binding and wraps it in a RecordingViewHolder.
 * onBindViewHolder sets the model on the binding, then overwrites the date and size texts and
 * attaches click listeners. Both listeners reach the shared RecordActionListener: the options
 * button opens the item menu and the card opens the recording.
 */
package app.recordings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardVoiceRecorderBinding;

import kotlin.collections.EmptyList;

import listener.RecordActionListener;

import model.RecordModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import voicerecorder.audio.sound.recorder.R;

public final class RecordingAdapter extends RecyclerView.Adapter {
    public RecordActionListener listener;
    /**
     * Starts as an empty list, so the adapter reports zero rows until this field is replaced with
     * real data.
     */
    public List<RecordModel> recordings;

    public RecordingAdapter(RecordActionListener listener) {
        this.listener = listener;
        this.recordings = EmptyList.INSTANCE;
    }

    @Override
    public long getItemId(int position) {
        return this.recordings.get(position).id;
    }

    @Override
    public int getItemCount() {
        return this.recordings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        CardVoiceRecorderBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.card_voice_recorder, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(layoutInflater,parent,false)");
        return new RecordingViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordingViewHolder recordingHolder = (RecordingViewHolder) holder;
        Intrinsics.checkNotNullParameter(recordingHolder, "holder");
        RecordModel item = this.recordings.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        recordingHolder.binding.setItem(item);
        // Applies the binding now instead of on the next frame, so the row shows its values at
        // once, before it is measured.
        recordingHolder.binding.executePendingBindings();
        // item.date is treated as epoch milliseconds and first formatted as a short day/month/year
        // string in the device locale.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(item.date));
        TextView dateText = recordingHolder.binding.dateText;
        Objects.requireNonNull(this);
        // Reparse the short date and show it in the long "MMMM dd, yyyy" form
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyy");
        Date parsedDate = null;
        try {
            Intrinsics.checkNotNull(date);
            parsedDate = dateFormat.parse(date);
            dateFormat.applyPattern("MMMM dd, yyyy");
        } catch (Exception e) {
        }
        // If parsing failed, parsedDate is still null and this check fails.
        Intrinsics.checkNotNull(parsedDate);
        dateText.setText(dateFormat.format(parsedDate));
        TextView sizeText = recordingHolder.binding.sizeText;
        File file = new File(item.path);
        Objects.requireNonNull(this);
        Intrinsics.checkNotNull(file);
        // Size counts 1000 bytes per KB, then 1024 KB per MB, with integer division throughout:
        // 5,000,000 bytes gives 5000 KB and so "4 MB", while 500,000 bytes gives "500 KB".
        long kb = file.length() / 1000;
        sizeText.setText(kb >= 1024L ? kb / 1024 + " MB" : kb + " KB");
        // New listeners are created on every bind so they capture the item currently shown in this
        // recycled holder.
        recordingHolder.binding.moreOptionsBtn.setOnClickListener(new MoreOptionsClickListener(this, recordingHolder, item));
        recordingHolder.binding.cardLayout.setOnClickListener(new RecordingClickListener(recordingHolder, this));
    }

    public final class RecordingViewHolder extends RecyclerView.ViewHolder {
        public final CardVoiceRecorderBinding binding;

        public RecordingViewHolder(CardVoiceRecorderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
