// Stand-in for Firebase's ComponentFactory: create builds a component from the container.
package components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
