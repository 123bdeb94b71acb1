/*
 * Concrete binding for the search bar; it passes zero local fields because the layout observes
 * nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for search_bar_item; the layout has no variables. */
public class SearchBarItemBindingImpl extends SearchBarItemBinding {

    public SearchBarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
