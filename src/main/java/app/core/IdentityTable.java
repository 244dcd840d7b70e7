package app.core;

import java.util.IdentityHashMap;

/** A table over an identity map, made fresh per type parameter (FunctionFactory kind 15). */
public final class IdentityTable {
    public final IdentityHashMap map;

    public IdentityTable(IdentityHashMap map) {
        this.map = map;
    }
}
