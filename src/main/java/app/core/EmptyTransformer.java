/*
 * No-op PlatformTable. Neither resolve method reads its first argument, and no call stores
 * anything, so chaining it into a pipeline changes nothing.
 */
package app.core;

import analysis.types.ResolveTarget;

/**
 * Leaves every resolution unchanged, and create always returns Unresolved.INSTANCE.
 */
public final class EmptyTransformer extends PlatformTable {

    @Override
    public final Resolution resolve(ResolveTarget typeKey, Resolution context) {
        return context;
    }

    @Override
    public final Resolution resolveAll(Iterable iterable, Resolution context) {
        return context;
    }

    @Override
    public final Resolution create(Component typeSpec) {
        // typeSpec is ignored entirely.
        return Unresolved.INSTANCE;
    }
}
