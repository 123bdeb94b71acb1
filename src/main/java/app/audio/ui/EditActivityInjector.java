/*
 * Injects dependencies into an edit-audio activity; the activity base calls it from onCreate.
 */
package app.audio.ui;

import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

public interface EditActivityInjector {
    void inject(EditAudioActivity activity);
}
