package app.core;

import analysis.types.ClassType;

public final class NoOpFilter extends FilterBase {
    public NoOpFilter(final ClassType type) {
        super(type, 1);
    }

    @Override
    public final boolean accepts(final Candidate candidate) {
        // Rejects every candidate and reports itself terminal (it has no entries).
        return false;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }
}
