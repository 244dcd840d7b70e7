package app.core;

import java.util.function.Predicate;

/**
 * A pattern slot that takes any number of consecutive instructions (none included) that pass its
 * test; its captures are read as a list.
 */
public final class ListSlot implements SlotMatcher {
    public final Predicate predicate;
    public int index;

    public ListSlot(Predicate predicate) {
        this.index = -1;
        this.predicate = predicate;
    }

    @Override
    public Predicate predicate() {
        return predicate;
    }

    @Override
    public int arity() {
        return 0;
    }

    @Override
    public int width() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }
}
