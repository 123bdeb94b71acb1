/*
 * Player screen's view references, each looked up once by id from root: the seek bar and time
 * labels, play, forward and backward controls, a speed CheckBox, the custom VisualizerView, and
 * status and file name labels. All are final, so a view the layout lacks stays null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import visualizer.VisualizerView;

import voicerecorder.audio.sound.recorder.R;

/**
 * Views of layout activity_play_audio.
 */
public abstract class ActivityPlayAudioBinding extends LayoutBinding {
    public final SeekBar seekBar;
    public final ImageButton playPauseButton;
    public final FrameLayout playPauseContainer;
    public final TextView durationText;
    public final TextView currentTimeText;
    public final TextView progressTimeText;
    public final Button forwardButton;
    public final Button backwardButton;
    /**
     * A CheckBox, so the speed control holds only a checked or unchecked state.
     */
    public final CheckBox speedButton;
    public final VisualizerView visualizer;
    public final TextView statusText;
    public final TextView fileNameText;

    protected ActivityPlayAudioBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        seekBar = root.findViewById(R.id.seekBar);
        playPauseButton = root.findViewById(R.id.playPauseButton);
        playPauseContainer = root.findViewById(R.id.playPauseContainer);
        durationText = root.findViewById(R.id.durationText);
        currentTimeText = root.findViewById(R.id.currentTimeText);
        progressTimeText = root.findViewById(R.id.progressTimeText);
        forwardButton = root.findViewById(R.id.forwardButton);
        backwardButton = root.findViewById(R.id.backwardButton);
        speedButton = root.findViewById(R.id.speedButton);
        // The view with id visualizer must be a VisualizerView, or this assignment throws
        // ClassCastException.
        visualizer = root.findViewById(R.id.visualizer);
        statusText = root.findViewById(R.id.statusText);
        fileNameText = root.findViewById(R.id.fileNameText);
    }
}
