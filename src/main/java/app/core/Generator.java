package app.core;

import analysis.types.ClassType;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import app.relocate.Relocator;
import app.resolve.ResolverHolder;

/**
 * Generates forwarding class-file code in a view: says which types of a call need converting and
 * gives the static method that converts a value from one type to the other.
 */
public abstract class Generator {
    public final ResolveContext context;

    protected Generator(ResolveContext context) {
        this.context = context;
    }

    /** Whether a value of type, passed to or returned by method, must be converted. */
    public abstract boolean needsWrap(ClassType type, MethodRef method, Object site);

    /** The static method converting a value of type from one type to the other. */
    public abstract MethodRef wrapCall(ClassType type, ClassType from, ClassType to, ResolverHolder resolver, Relocator relocator);
}
