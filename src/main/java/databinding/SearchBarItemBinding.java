/*
 * Holds the search field of the search bar layout. The field is looked up by id once, when the
 * binding is built, and the base class supplies the empty binding behaviour.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import voicerecorder.audio.sound.recorder.R;

/** Views of layout search_bar_item (the search field above the recordings list). */
public abstract class SearchBarItemBinding extends LayoutBinding {
    public final EditText searchText;

    protected SearchBarItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // MainActivity attaches its text watcher to this view, so the id must exist in the layout.
        searchText = root.findViewById(R.id.searchText);
    }
}
