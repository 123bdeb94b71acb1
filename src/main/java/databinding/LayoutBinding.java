/*
 * Base for the app's bindings whose layouts declare no variables. The constructor stores the
 * binding as the root view's tag, and every data-binding hook does nothing, so such a binding
 * never has pending work, never accepts a variable and never reacts to a field change.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the app's bindings; where a layout binds no variables there is nothing to execute or observe. */
public abstract class LayoutBinding extends ViewDataBinding {
    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The "layout/<name>_0" tag on the root was only for the mapper's check.
        root.setTag(null);
        // This must come after the null tag above, because setRootTag stores this binding on the
        // root view.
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
