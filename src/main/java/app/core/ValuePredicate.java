package app.core;

import java.util.function.BiPredicate;

/**
 * A check of a frame value against a type for FrameState.checkAssignable: kind 0 and 1 ask that
 * the value fit the type, kind 2 that it be null.
 */
public final class ValuePredicate implements BiPredicate {
    public final FrameState state;
    public final int kind;

    public ValuePredicate(FrameState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value, Object type) {
        if (kind == 2) {
            return state.isCovered((Subject) value, (analysis.types.ClassType) type);
        }
        return state.isCompatible((Subject) value, (analysis.types.ClassType) type);
    }
}
