/*
 * Concrete main-screen binding: it builds the search bar's binding within the super call, then
 * links it as a contained binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import voicerecorder.audio.sound.recorder.R;

/** Binding for activity_main. The included search bar gets its own binding; nothing else is bound by expression. */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, new SearchBarItemBindingImpl(bindingComponent, root.findViewById(R.id.searchBar)));
        // Only possible after super, which assigns searchBar.
        setContainedBinding(searchBar);
    }
}
