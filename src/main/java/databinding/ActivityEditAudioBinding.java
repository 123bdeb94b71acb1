/*
 * Holds direct references to the edit screen's views, each found once by id in the constructor.
 * Timing, range and cut controls sit beside the source and target pickers, their path labels and
 * mergeButton. The references are final, so a view missing from the layout stays null for the
 * binding's lifetime.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import voicerecorder.audio.sound.recorder.R;

/** Views of layout activity_edit_audio (cut and merge). */
public abstract class ActivityEditAudioBinding extends LayoutBinding {
    public final ImageButton backButton;
    /**
     * Assigned through findViewById's unchecked generic cast; the Integer type argument is not
     * checked at runtime.
     */
    public final RangeSeekBar<Integer> rangeSeekBar;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final Button playButton;
    public final Button cutButton;
    public final Button selectSourceButton;
    public final TextView sourcePathText;
    public final Button selectTargetButton;
    public final TextView targetPathText;
    public final Button mergeButton;

    protected ActivityEditAudioBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        backButton = root.findViewById(R.id.backButton);
        rangeSeekBar = root.findViewById(R.id.rangeSeekBar);
        currentTimeText = root.findViewById(R.id.currentTimeText);
        durationText = root.findViewById(R.id.durationText);
        playButton = root.findViewById(R.id.playButton);
        cutButton = root.findViewById(R.id.cutButton);
        selectSourceButton = root.findViewById(R.id.selectSourceButton);
        sourcePathText = root.findViewById(R.id.sourcePathText);
        selectTargetButton = root.findViewById(R.id.selectTargetButton);
        targetPathText = root.findViewById(R.id.targetPathText);
        mergeButton = root.findViewById(R.id.mergeButton);
    }
}
