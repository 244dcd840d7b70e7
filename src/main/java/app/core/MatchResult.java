package app.core;

import java.util.List;

/**
 * A match of an instruction pattern: for each pattern element, at its index, the list of
 * instructions it captured.
 */
public final class MatchResult {
    public final List captures;

    public MatchResult(List captures) {
        this.captures = captures;
    }
}
