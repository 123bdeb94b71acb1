/*
 * Base for one list row's binding: the root card and its labels are found once by id. The shown
 * RecordModel sits in mItem, which a subclass copies into the labels after setItem.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import model.RecordModel;

import voicerecorder.audio.sound.recorder.R;

/** Views of layout card_voice_recorder (one row of the recordings list) and its variable item. */
public abstract class CardVoiceRecorderBinding extends LayoutBinding {
    public final CardView cardLayout;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView durationText;
    public final TextView sizeText;
    public final ImageView moreOptionsBtn;
    /**
     * protected so the subclass reads it during binding; null until setItem.
     */
    protected RecordModel mItem;

    protected CardVoiceRecorderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The row layout's root must be a CardView, or this cast throws.
        cardLayout = (CardView) root;
        nameText = root.findViewById(R.id.nameText);
        dateText = root.findViewById(R.id.dateText);
        durationText = root.findViewById(R.id.durationText);
        sizeText = root.findViewById(R.id.sizeText);
        moreOptionsBtn = root.findViewById(R.id.moreOptionsBtn);
    }

    public abstract void setItem(RecordModel item);
}
