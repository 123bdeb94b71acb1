/*
 * Forwards a tap on a recording card's more-options button to the adapter's RecordActionListener
 * so it shows the item menu. RecordingAdapter creates one listener per bind, which captures that
 * row's holder and RecordModel, and passes the button as the menu anchor along with the item's
 * path, name and duration.
 */
package app.recordings;

import android.view.View;
import android.widget.ImageView;

import listener.RecordActionListener;

import model.RecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class MoreOptionsClickListener implements View.OnClickListener {
    public final RecordingAdapter adapter;
    public final RecordingAdapter.RecordingViewHolder holder;
    public final RecordModel item;

    public MoreOptionsClickListener(RecordingAdapter adapter, RecordingAdapter.RecordingViewHolder holder, RecordModel item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNullParameter(item, "$item");
        RecordActionListener recordActionListener = adapter.listener;
        // The position is read at click time rather than bind time, so it reflects where the row
        // sits now.
        int adapterPosition = holder.getAdapterPosition();
        ImageView imageView = holder.binding.moreOptionsBtn;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.moreOptionsBtn");
        recordActionListener.showItemMenu(adapterPosition, imageView, item.path, item.name, item.duration);
    }
}
