/*
 * Settings screen view references, found once by id: a back button, three TextViews for share,
 * rate and privacy, and flAdplaceholder, the frame NativeAdLoadedListener hands to
 * MultiCallback.showNativeAd.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import voicerecorder.audio.sound.recorder.R;

/** Views of layout activity_settings; flAdplaceholder is where the settings native ad goes. */
public abstract class ActivitySettingsBinding extends LayoutBinding {
    public final ImageButton backButton;
    public final TextView shareButton;
    public final TextView rateButton;
    public final TextView privacyButton;
    public final FrameLayout flAdplaceholder;

    protected ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        backButton = root.findViewById(R.id.backButton);
        shareButton = root.findViewById(R.id.shareButton);
        rateButton = root.findViewById(R.id.rateButton);
        privacyButton = root.findViewById(R.id.privacyButton);
        // The field name differs from the layout id fl_adplaceholder; code refers to
        // flAdplaceholder.
        flAdplaceholder = root.findViewById(R.id.fl_adplaceholder);
    }
}
