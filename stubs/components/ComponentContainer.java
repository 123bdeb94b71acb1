// Stand-in for Firebase's ComponentContainer (the container a component factory is given).
package components;

public interface ComponentContainer {
}
