package app.core;

/** A state of a data-flow analysis; states join where control flow meets. */
public abstract class q61 implements lw {
    /** The join of this state and q, both of the same analysis. */
    public abstract q61 a(q61 q);

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();
}
