package app.core;

import java.util.function.Predicate;

/**
 * One element of an instruction pattern: the test its instructions must pass, the fewest (arity)
 * and most (width) instructions it takes, and the position of its captures in a match.
 */
public interface SlotMatcher {
    Predicate predicate();

    int arity();

    int width();

    void setIndex(int index);
}
