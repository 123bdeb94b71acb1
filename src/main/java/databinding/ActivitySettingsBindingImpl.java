/*
 * Concrete class for activity_settings; it only forwards to the base view lookups, passing 0 as
 * localFieldCount.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_settings; the layout has no variables. */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
