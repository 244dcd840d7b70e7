package firebase.components;

import app.core.CallTarget;

/**
 * A call target that says what it holds: kind 8 holds a ValueFunction, other kinds an
 * ObjIntCallback (see resources.TaskCallable).
 */
public final class ComponentHandler implements CallTarget {
    public final int kind;
    public final Object target;

    public ComponentHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
