/*
 * Runs a deferred call on a ComponentHandler's target and chooses the call shape from the
 * handler's kind. Kind 8 applies the target as a ValueFunction to the stored argument and returns
 * its result. Any other kind passes the argument and flag to an ObjIntCallback and returns null.
 */
package resources;

import app.core.CallTarget;
import app.core.ObjIntCallback;
import app.core.ValueFunction;
import firebase.components.ComponentHandler;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int flag;
    public final CallTarget owner;
    public final Object argument;

    public TaskCallable(CallTarget owner, Object argument, int flag) {
        this.owner = owner;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        // The owner must be a ComponentHandler, or this cast throws a ClassCastException.
        ComponentHandler handler = (ComponentHandler) this.owner;
        int kind = handler.kind;
        Object argument = this.argument;
        Object target = handler.target;
        switch (kind) {
            case 8:
                return ((ValueFunction) target).apply(argument);
            default:
                ((ObjIntCallback) target).accept(argument, this.flag);
                return null;
        }
    }
}
