package firebase.components;

import inject.Deferred;
import inject.Provider;

import java.util.Set;

/**
 * The container a component's factory sees: it hands out only what the component declared as a
 * dependency, so an undeclared lookup fails at once instead of hiding an edge of the graph.
 */
public final class ScopedComponentContainer implements ComponentContainer {
    private final Set<QualifiedType<?>> allowed;
    private final ComponentContainer delegate;

    public ScopedComponentContainer(Component<?> component, ComponentContainer delegate) {
        this.allowed = component.dependencies;
        this.delegate = delegate;
    }

    private void check(QualifiedType<?> type) {
        if (!allowed.contains(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
    }

    @Override
    public <T> Provider<T> getProvider(QualifiedType<T> qualifiedType) {
        check(qualifiedType);
        return delegate.getProvider(qualifiedType);
    }

    @Override
    public <T> Provider<Set<T>> getSetProvider(QualifiedType<T> qualifiedType) {
        check(qualifiedType);
        return delegate.getSetProvider(qualifiedType);
    }

    @Override
    public <T> Deferred<T> getDeferred(QualifiedType<T> qualifiedType) {
        check(qualifiedType);
        return delegate.getDeferred(qualifiedType);
    }
}
