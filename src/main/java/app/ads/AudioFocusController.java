/*
 * Keeps audio focus in step with playback wishes: callers set wantsFocus, muted and volume and
 * then call updateFocus, which requests focus when it is wanted, playback is not muted and volume
 * is above zero, and abandons it otherwise. The system reports later gains and losses through
 * onAudioFocusChange. The listener is told after each transition.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;

    public boolean focusGranted;

    public final AudioFocusListener listener;

    public boolean muted;

    public boolean wantsFocus;

    public float volume = 1.0F;

    public AudioFocusController(Context ctx, AudioFocusListener b) {
        this.audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        this.listener = b;
    }

    public final void resetFocus() {
        this.wantsFocus = false;
        updateFocus();
    }

    @Override
    public final void onAudioFocusChange(int change) {
        // Positive changes are gains and the rest are losses, so any loss, even a transient one,
        // clears the flag.
        this.focusGranted = change > 0;
        this.listener.onFocusChanged();
    }

    public final void updateFocus() {
        boolean z = this.wantsFocus && !this.muted && this.volume > 0.0f;
        // Acts only on transitions; when the desired and held states already agree, nothing
        // happens and the listener is not called.
        if (z && !this.focusGranted) {
            AudioManager audioManager = this.audioManager;
            boolean z2 = false;
            if (audioManager != null && !this.focusGranted) {
                // Requests transient focus on the music stream; only a result of 1 counts as
                // granted.
                if (audioManager.requestAudioFocus(this, 3, 2) == 1) {
                    z2 = true;
                }
                this.focusGranted = z2;
            }
            this.listener.onFocusChanged();
        } else if (!z && this.focusGranted) {
            AudioManager audioManager2 = this.audioManager;
            boolean z3 = false;
            if (audioManager2 != null && this.focusGranted) {
                // An abandon result of 0 means the request failed, so focus is still held.
                if (audioManager2.abandonAudioFocus(this) == 0) {
                    z3 = true;
                }
                this.focusGranted = z3;
            }
            this.listener.onFocusChanged();
        }
    }
}
