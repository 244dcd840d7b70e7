/*
 * Visitor2 backend created from a ResolveContext; its onEnter hook returns without doing anything.
 */
package app.core;

import analysis.types.ResolveContext;
import analysis.types.RuntimeFlags;
import analysis.types.TypeStore;
import java.util.HashMap;

public final class NullBackend extends Visitor2 {
    public NullBackend(ResolveContext resolveContext) {
        new HashMap();
        new HashMap();
        TypeStore typeStore = resolveContext.types;
        RuntimeFlags runtimeFlags = RuntimeFlags.DEFAULT;
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
        throw null;
    }

    @Override
    public final void onVisit() {
        throw null;
    }
}
