/*
 * Builds the ThrottleController for the component container. create casts the container to
 * DependencyContainer, fetches the Context and the set of ThrottleRule entries, and passes both to
 * the controller constructor. INSTANCE is the single shared factory.
 */
package app.throttle;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.DependencyContainer;

import java.util.Set;

public final class ThrottleFactory implements ComponentFactory {

    public static final ThrottleFactory INSTANCE = new ThrottleFactory();

    @Override
    public final Object create(final ComponentContainer container) {
        final DependencyContainer dependencyContainer = (DependencyContainer) container;
        Context context = dependencyContainer.get(Context.class);
        Set<ThrottleRule> rules = dependencyContainer.setOf(ThrottleRule.class);
        return new ThrottleController(context, rules);
    }
}
