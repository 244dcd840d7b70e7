package app.core;

import java.util.ArrayList;
import java.util.function.Function;

/** Function chosen by kind; kind 4 makes the empty list of a new group. */
public final class CaseFunction implements Function {
    public final int kind;

    public CaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        if (this.kind == 4) {
            return new ArrayList();
        }
        throw new IllegalStateException("unknown kind " + this.kind);
    }
}
