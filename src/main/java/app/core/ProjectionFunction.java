package app.core;

import analysis.types.Entry;
import analysis.types.Signature;
import analysis.types.TypeDecl;

public final class ProjectionFunction implements MatchFunction {
    public final int kind;

    public ProjectionFunction(int kind) {
        this.kind = kind;
    }

    /**
     * kind picks the cast: 0 means TypeDecl, 1 means Entry, and any other value means
     * Signature. An object of the wrong type throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((TypeDecl) obj).reference();
            case 1:
                return ((Entry) obj).reference();
            default:
                return ((Signature) obj).reference();
        }
    }
}
