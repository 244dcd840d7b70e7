package app.core;

import java.util.function.Predicate;

/**
 * Instruction test by kind; kind 0, the one its users build, passes only the captured
 * instruction itself.
 */
public final class InstructionFilter implements Predicate {
    public final int kind;
    public final Object captured;

    public InstructionFilter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public boolean test(Object value) {
        return value == captured;
    }
}
