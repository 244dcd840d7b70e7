package app.core;

/**
 * Subclasses share the one scope given at construction.
 */
public abstract class ScopedBase extends ApiVisitor {
    public final Scope scope;

    public ScopedBase(Scope scope) {
        super();
        this.scope = scope;
    }
}
