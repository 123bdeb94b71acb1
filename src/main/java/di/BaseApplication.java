package di;

import android.app.Application;

import voicerecorder.audio.sound.recorder.MyApplication;

public abstract class BaseApplication extends Application implements s8.b_2 {
    public final q8.c_2 componentManager = new q8.c_2(new q8.d_2() {
        @Override
        public Object get() {
            return new AppComponentImpl(new r8.a_2(BaseApplication.this));
        }
    });

    @Override
    public final Object i() {
        return this.componentManager.i();
    }

    /**
     * Injects before super.onCreate(); both casts assume this is a MyApplication and the component
     * an ApplicationInjector.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.i()).injectApplication((MyApplication) this);
        super.onCreate();
    }
}
