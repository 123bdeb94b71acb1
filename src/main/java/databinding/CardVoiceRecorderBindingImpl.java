/*
 * Tracks pending work with one dirty bit guarded by this object's lock. setItem and invalidateAll
 * set it and request a rebind; executeBindings clears it and copies the item's name and duration
 * into the labels. dateText and sizeText are never written here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import model.RecordModel;

import voicerecorder.audio.sound.recorder.BR;

/** Binding for card_voice_recorder: item's name and duration go to nameText and durationText. */
public class CardVoiceRecorderBindingImpl extends CardVoiceRecorderBinding {
    /**
     * Starts at 1, so the first pass fills the labels even if setItem never ran.
     */
    private long mDirtyFlags = 1;

    public CardVoiceRecorderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        requestRebind();
    }

    @Override
    public void setItem(RecordModel item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            // Cleared before writing, so a setItem arriving meanwhile sets it again for another
            // pass; two setItem calls before one pass write only the second item.
            mDirtyFlags = 0;
        }
        if (dirty != 0) {
            RecordModel item = mItem;
            nameText.setText(item == null ? null : item.name);
            durationText.setText(item == null ? null : item.duration);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.item) {
            setItem((RecordModel) variable);
            return true;
        }
        return false;
    }
}
