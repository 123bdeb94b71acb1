/*
 * Gathers the main screen's views: the root itself as a CoordinatorLayout, a nested
 * SearchBarItemBinding handed in by the subclass, and the list, recording info, timer and control
 * buttons found by id. Every reference is fixed at construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import voicerecorder.audio.sound.recorder.R;

/** Views of layout activity_main (the main screen). */
public abstract class ActivityMainBinding extends LayoutBinding {
    public final CoordinatorLayout rootLayout;
    public final SearchBarItemBinding searchBar;
    public final RecyclerView recyclerView;
    public final LinearLayout recordingInfo;
    public final TextView timerText;
    public final LinearLayout recordingControls;
    public final ImageButton stopButton;
    public final ImageButton recordButton;
    public final ImageButton settingsButton;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, SearchBarItemBinding searchBar) {
        super(bindingComponent, root, localFieldCount);
        // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
        this.rootLayout = (CoordinatorLayout) root;
        // Arrives already built; ActivityMainBindingImpl makes it from the view with id searchBar.
        this.searchBar = searchBar;
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.recordingInfo = root.findViewById(R.id.recordingInfo);
        this.timerText = root.findViewById(R.id.timerText);
        this.recordingControls = root.findViewById(R.id.recordingControls);
        this.stopButton = root.findViewById(R.id.stopButton);
        this.recordButton = root.findViewById(R.id.recordButton);
        this.settingsButton = root.findViewById(R.id.settingsButton);
    }
}
