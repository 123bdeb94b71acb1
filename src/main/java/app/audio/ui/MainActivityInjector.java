/*
 * Single-method contract through which MainActivity gets its injected members; the caller passes
 * the activity instance to fill.
 */
package app.audio.ui;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

/**
 * Member injector for MainActivity; the activity-level Hilt component implements it, and
 * MainActivityBase.onCreate calls it before super.onCreate.
 */
public interface MainActivityInjector {
    void inject(final MainActivity activity);
}
