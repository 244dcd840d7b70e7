package app.core;

import analysis.types.CallContext;
import analysis.types.FieldEntry;
import analysis.types.Symbol;

public final class ProjectionFunction implements MatchFunction {
    public final int kind;

    public ProjectionFunction(int kind) {
        this.kind = kind;
    }

    /**
     * kind picks the cast: 0 means Symbol, 1 means CallContext, and any other value means
     * FieldEntry. An object of the wrong type throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Symbol) obj).reference();
            case 1:
                return ((CallContext) obj).reference();
            default:
                return ((FieldEntry) obj).reference();
        }
    }
}
