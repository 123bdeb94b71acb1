package app.audio.ui;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

/**
 * Single-method callback that receives the main activity, so a lambda can implement it.
 */
public interface MainActivityCallback {
    void accept(final MainActivity activity);
}
