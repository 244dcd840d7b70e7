package app.core;

import analysis.types.ClassType;

/** Base of the class filters: the class type a filter tests, its kind, and its accept decision. */
public abstract class FilterBase {
    public final ClassType type;
    public final int kind;

    public FilterBase(ClassType type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    public abstract boolean accepts(Candidate c);

    public abstract boolean isTerminal();
}
