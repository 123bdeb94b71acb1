package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import voicerecorder.audio.sound.recorder.R;

/** Binding for activity_main. The included search bar gets its own binding; nothing else is bound by expression. */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, new SearchBarItemBindingImpl(bindingComponent, root.findViewById(R.id.searchBar)));
        // The "layout/activity_main_0" tag was only for the mapper's check.
        root.setTag(null);
        setRootTag(root);
        setContainedBinding(searchBar);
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
