/*
 * Defines a lookup of component instances, providers, deferred values and sets keyed by
 * QualifiedType. The default methods turn a plain class into a QualifiedType and route through
 * getProvider or getSetProvider, so implementors only supply the abstract lookups.
 */
package firebase.components;

import inject.Deferred;
import inject.Provider;

import java.util.Set;

public interface ComponentContainer {
    default <T> T getInstance(Class<T> cls) {
        return (T) getComponentInstance(QualifiedType.of(cls));
    }

    default <T> T getComponentInstance(QualifiedType<T> qualifiedType) {
        Provider<T> providerByComponent = getProvider(qualifiedType);
        // A missing provider yields null rather than an exception.
        if (providerByComponent == null) {
            return null;
        }
        return providerByComponent.get();
    }

    <T> Provider<Set<T>> getSetProvider(QualifiedType<T> qualifiedType);

    default <T> Set<T> getSet(QualifiedType<T> qualifiedType) {
        // Unlike getComponentInstance, this makes no null check on the returned provider.
        return (Set) getSetProvider(qualifiedType).get();
    }

    <T> Deferred<T> getDeferred(QualifiedType<T> qualifiedType);

    <T> Provider<T> getProvider(QualifiedType<T> qualifiedType);

    default <T> Provider<T> getProviderByClass(Class<T> cls) {
        return getProvider(QualifiedType.of(cls));
    }
}
