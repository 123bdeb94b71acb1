package app.audio.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;

public abstract class EditAudioActivityBase extends AppCompatActivity implements s8.b_2 {
    public final Object componentLock = new Object();

    public volatile q8.a_2 componentManager;

    @Override // s8.b_2
    public final Object i() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new q8.a_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = p8.a_2.a(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((EditActivityInjector) i()).inject((EditAudioActivity) this);
        super.onCreate(bundle);
    }
}
