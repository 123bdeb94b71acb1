// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package presenter;

import android.view.View;
import app.ads.AdViewConfig;
import app.ads.AdViewParams;
import app.ads.EventListener;
import app.ads.ListenerEntry;
import app.ads.ListenerGroup;
import java.util.Set;

public abstract class ViewPresenter {
    public ViewPresenter(View view, Object unused, AdViewConfig config, AdViewParams params) {}

    public abstract ListenerGroup build(Set<ListenerEntry<EventListener>> listeners);
}
