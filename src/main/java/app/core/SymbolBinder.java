package app.core;

import java.util.function.Consumer;

/** A consumer picked by kind over a target: kind 23 adds each member to a BoundNode's values. */
public final class SymbolBinder implements Consumer {
    public final int kind;
    public final Object target;

    public SymbolBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object member) {
        if (kind == 23) {
            ((BoundNode) target).values.add(member);
            return;
        }
        throw new IllegalArgumentException("No consumer of kind " + kind);
    }
}
