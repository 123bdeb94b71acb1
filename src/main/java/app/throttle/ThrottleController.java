/*
 * Decides whether something identified by a key may be displayed. It asks one Limiter about that
 * key and about a global key, using the same timestamp for both. The limiter is reached through a
 * LazyProvider that wraps a ContextProvider, and the two answers are combined into a code from 1
 * to 4.
 */
package app.throttle;

import android.content.Context;

import components.ContextProvider;
import components.LazyProvider;

import inject.Provider;

import java.util.Set;

public class ThrottleController implements ThrottleCheck {

    public Provider<Limiter> limiter;

    public ThrottleController(final Context context, final Set<ThrottleRule> rules) {
        this.limiter = new LazyProvider<>(new ContextProvider(context));
    }

    @Override
    public int checkDisplay(final String key) {
        boolean localAllow;
        boolean globalAllow;

        final long now = System.currentTimeMillis();
        localAllow = this.limiter.get().allow(key, now);

        Limiter limiter = this.limiter.get();
        synchronized (limiter) {
            globalAllow = limiter.allow("fire-global", now);
        }
        // 4 means both checks allow, 3 only the global key, 2 only the per-key check, and 1
        // neither.
        if (localAllow && globalAllow) {
            return 4;
        } else if (globalAllow) {
            return 3;
        } else if (localAllow) {
            return 2;
        } else {
            return 1;
        }
    }
}
