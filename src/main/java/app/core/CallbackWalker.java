package app.core;

import app.dispatch.DexTask;

/** Node walker that hands every field value to a callback along with a task. */
public final class CallbackWalker extends NodeWalker {
    private final WalkCallback callback;
    private final DexTask dexTask;

    public CallbackWalker(WalkCallback callback, DexTask dexTask) {
        this.callback = callback;
        this.dexTask = dexTask;
    }

    @Override
    public void visitValue(Object value) {
        this.callback.onValue(value, this.dexTask);
    }
}
