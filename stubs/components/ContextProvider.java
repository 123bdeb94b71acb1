// Stand-in for Firebase's heartbeat-storage provider lambda: get() gives the context's app.throttle.Limiter.
package components;

import android.content.Context;

import app.throttle.Limiter;
import inject.Provider;

public final class ContextProvider implements Provider<Limiter> {
    private final Context context;

    public ContextProvider(Context context) { this.context = context; }

    @Override
    public Limiter get() { return new Limiter(context); }
}
