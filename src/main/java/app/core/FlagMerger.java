package app.core;

import java.util.function.BiFunction;

/**
 * Remapping function for FlagMap.compute: a key's flag stays true once it was true, and becomes
 * known when this merger's flag is true.
 */
public final class FlagMerger implements BiFunction {
    public final boolean known;

    public FlagMerger(boolean known) {
        this.known = known;
    }

    @Override
    public Object apply(Object key, Object old) {
        return Boolean.valueOf(Boolean.TRUE.equals(old) || this.known);
    }
}
