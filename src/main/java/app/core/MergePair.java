package app.core;

/** A pending merge: the counts of source's children are to be added into target's children. */
public final class MergePair {
    public final CountNode target;
    public final CountNode source;

    public MergePair(CountNode target, CountNode source) {
        this.target = target;
        this.source = source;
    }
}
