package ir;

import positions.Position;

/**
 * Compares instruction positions.
 */
public final class PositionComparison {

    private PositionComparison() {
    }

    /** True for the same position, including both being NONE. */
    public static boolean samePosition(Position first, Position second) {
        return first == second || (first != null && first.equals(second));
    }
}
