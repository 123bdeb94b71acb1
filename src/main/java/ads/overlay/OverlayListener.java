/*
 * Callbacks for an ad overlay's close, pause, resume, destroy and update events.
 */
package ads.overlay;

public interface OverlayListener {

    void onAdClosed ();

    void     onPause    ();
    void     onResume   ();
    void onAdDestroyed  ();
    void onAdOverlayUpdate(com.google.android.gms.ads.internal.overlay.a_2 info);
}
