/*
 * Contract for injecting dependencies into MyApplication at startup.
 */
package di;

import voicerecorder.audio.sound.recorder.MyApplication;

public interface ApplicationInjector {
    void injectApplication(MyApplication myApplication);
}
