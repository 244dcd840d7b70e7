package app.core;

import analysis.types.Method;

/** A node that belongs to a method; self() returns the node as its own type. */
public abstract class MethodOwnedNode {
    public final Method method;

    public MethodOwnedNode(Method method) {
        this.method = method;
    }

    public abstract MethodOwnedNode self();
}
