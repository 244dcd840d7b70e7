package app.core;

import analysis.types.ClassType;

public final class NoOpFilter extends ClassFilter {
    public NoOpFilter(final ClassType type) {
        super(type, 1);
    }

    @Override
    public final boolean accepts(final Candidate candidate) {
        // Rejects every candidate and reports no entries.
        return false;
    }

    @Override
    public final boolean hasEntries() {
        return false;
    }
}
