// Stand-in for a missing internal of the bundled ad SDK; only the members the bundled ad code calls.
package ads;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class VideoSpinnerView extends VideoSpinner {
    public boolean showOverlay;
    public View frameView;
    public ViewGroup container;
    public Bitmap frameBitmap;
    public TextureView textureView;
    public boolean frameGrabbed;
    public boolean spinnerEnabled;
    public long jankThresholdMs;
    public CsiEvent csiEvent;
}
