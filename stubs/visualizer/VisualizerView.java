// Stand-in for the player screen's audio-visualizer view library (unnamed in the tree): a plain view holding the session's Visualizer.
package visualizer;

import android.content.Context;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

public class VisualizerView extends View {
    public Visualizer visualizer;

    public VisualizerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAudioSessionId(int audioSessionId) {
        if (visualizer != null) visualizer.release();
        try {
            visualizer = new Visualizer(audioSessionId);
        } catch (RuntimeException | LinkageError e) {
            visualizer = null;
        }
    }
}
