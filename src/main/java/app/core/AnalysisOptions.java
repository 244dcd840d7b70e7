package app.core;

import java.util.Set;

/**
 * The options an analysis runs under: whether they are in force, and the switches set.
 */
public final class AnalysisOptions {
    public final Set keys;
    private final boolean active;

    public AnalysisOptions(boolean active, Set keys) {
        this.active = active;
        this.keys = keys;
    }

    public boolean isActive() {
        return this.active;
    }
}
