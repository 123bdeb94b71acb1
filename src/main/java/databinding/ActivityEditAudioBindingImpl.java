package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_edit_audio; the layout has no variables. */
public class ActivityEditAudioBindingImpl extends ActivityEditAudioBinding {

    public ActivityEditAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The "layout/activity_edit_audio_0" tag was only for the mapper's check.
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
