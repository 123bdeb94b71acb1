/*
 * Concrete class for activity_edit_audio; it only forwards to the base view lookups, passing 0 as
 * localFieldCount.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_edit_audio; the layout has no variables. */
public class ActivityEditAudioBindingImpl extends ActivityEditAudioBinding {

    public ActivityEditAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
