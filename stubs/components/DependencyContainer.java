// Stand-in for Firebase's ComponentContainer lookups: get one dependency, or the set of all of a type.
package components;

import java.util.Set;

public interface DependencyContainer extends ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
