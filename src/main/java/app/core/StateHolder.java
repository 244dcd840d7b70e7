/*
 * Holds a mutable IntOpenHashSet that starts empty or is built from the set of an IntSetPredicate.
 */
package app.core;

/** @noinspection all*/
public final class StateHolder {
    public IntOpenHashSet builder;

    public StateHolder() {
        builder = new IntOpenHashSet();
    }

    public StateHolder(IntSetPredicate other) {
        builder = new IntOpenHashSet(other.set);
    }
}
