// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package app.ads;

import com.google.android.gms.internal.ads.d2_2;

public interface StageListener {
    default void onStageSucceeded(StageKey key) {}
    default void onStageFailed(StageKey key, Throwable t) {}
    default void onStageFailed(d2_2 stage, Object detail, Throwable t) {}
}
