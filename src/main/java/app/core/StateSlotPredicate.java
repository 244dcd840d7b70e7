package app.core;

import java.util.function.BiPredicate;

/**
 * A check of a frame value against a type for FrameState.checkAssignable: kind 0 asks that the
 * value fit the type, kind 1 that it be of an array or class type.
 */
public final class StateSlotPredicate implements BiPredicate {
    public final FrameState state;
    public final int kind;

    public StateSlotPredicate(FrameState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value, Object type) {
        if (kind == 1) {
            return state.isRelated((Subject) value, (analysis.types.ClassType) type);
        }
        return state.isCompatible((Subject) value, (analysis.types.ClassType) type);
    }
}
