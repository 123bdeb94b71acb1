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
    }
}
