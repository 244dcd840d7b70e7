package app.core;

import analysis.types.ResolveContext;

/**
 * Helper of the retargeting passes over one program view.
 */
public final class RetargetHelper {
    public final ResolveContext context;

    public RetargetHelper(ResolveContext context) {
        this.context = context;
    }
}
