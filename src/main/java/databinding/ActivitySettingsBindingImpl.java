package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_settings; the layout has no variables. */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The "layout/activity_settings_0" tag was only for the mapper's check.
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
