package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_play_audio. The layout has no variables or expressions, so there is nothing to
 * execute or observe.
 */
public class ActivityPlayAudioBindingImpl extends ActivityPlayAudioBinding {

    public ActivityPlayAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The "layout/activity_play_audio_0" tag was only for the mapper's check.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
