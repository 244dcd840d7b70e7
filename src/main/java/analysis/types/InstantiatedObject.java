package analysis.types;

import app.core.Invocation;

/**
 * An object a virtual call may run on: an instance of a program class (getOwner) or a lambda
 * instance (getBound). Each answers null for the other.
 */
public abstract class InstantiatedObject {
    public TypeDecl getOwner() {
        return null;
    }

    public Invocation getBound() {
        return null;
    }
}
