/*
 * ViewPresenter that passes no second argument to its base and has no listeners. build ignores the
 * given set and always returns a group over an empty set.
 */
package app.ads;

import android.view.View;

import java.util.Collections;
import java.util.Set;

import presenter.ViewPresenter;

public final class EmptyPresenter extends ViewPresenter {
    public EmptyPresenter(View view, AdViewConfig config, AdViewParams params) {
        super(view, null, config, params);
    }

    @Override
    public final ListenerGroup build(Set<ListenerEntry<EventListener>> set) {
        return new ListenerGroup(Collections.emptySet());
    }
}
