package app.core;

/** @noinspection all*/
public final class StateHolder {
    public IntSetBuilder builder;

    public StateHolder() {
        builder = new IntSetBuilder();
    }

    /**
     * Starts from the other predicate's set instead of an empty builder.
     */
    public StateHolder(IntSetPredicate other) {
        builder = new IntSetBuilder(other.set);
    }
}
