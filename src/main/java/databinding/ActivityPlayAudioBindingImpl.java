/*
 * Concrete class for activity_play_audio; it only forwards to the base view lookups, passing 0 as
 * localFieldCount.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_play_audio; the layout has no variables. */
public class ActivityPlayAudioBindingImpl extends ActivityPlayAudioBinding {

    public ActivityPlayAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
