/*
 * Builds a component instance from the scoped container it is given.
 */
package firebase.components;

public interface ComponentFactory<T> {
    Object create(ScopedComponentContainer container);
}
