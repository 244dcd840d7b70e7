package app.core;

import java.util.function.Function;

/** Function chosen by kind; kind 15 is the mapper of a result that rewrites nothing: no new target. */
public final class IntMapper implements Function {
    public final int kind;

    public IntMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object ignored) {
        if (this.kind == 15) {
            return null;
        }
        throw new IllegalStateException("unknown kind " + this.kind);
    }
}
