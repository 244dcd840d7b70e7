/*
 * Immutable holder that serves a class type as the delegate and uses the type's display name as
 * its string form.
 */
package app.core;

import analysis.types.ClassType;

public final class DelegateHolder implements DelegateSource {

    public final ClassType delegate;

    public DelegateHolder(ClassType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ClassType getDelegate() {
        return this.delegate;
    }

    @Override
    public final String toString() {
        return this.delegate.displayName();
    }

}
