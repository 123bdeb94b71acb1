/*
 * Base for the main activity. It creates its dependency component on first use, injects the
 * activity at the start of onCreate, and prefers the injection library's view-model factory over
 * the platform default.
 */
package app.audio.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    
    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it on a volatile field, so only one
        // manager is ever created and later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // A null from the activity factory lookup leaves the platform's own default in place.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
        // Runs after injection, so the superclass's creation code already sees the injected
        // fields.
        super.onCreate(savedInstanceState);
    }
}
