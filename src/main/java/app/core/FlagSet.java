/*
 * Value wrapper around a FlagMap from ClassType to a boolean flag, with equality and hashing taken
 * from that map. Builder gathers pairs through compute with a FlagMerger. build returns the shared
 * EMPTY when nothing was added and otherwise wraps the builder's own map.
 */
package app.core;

import analysis.types.ClassType;
import java.util.Iterator;
import java.util.function.BiPredicate;

public final class FlagSet {
    public static final FlagSet EMPTY = new FlagSet(EmptyFlagMap.INSTANCE);
    public final FlagMap entries;

    public static final class Builder {
        public final MutableFlagMap map = new MutableFlagMap();

        public final FlagSet build() {
            MutableFlagMap mutableFlagMap = this.map;
            // An empty builder yields EMPTY, so every empty set built this way is the same
            // instance.
            if (mutableFlagMap.isEmpty()) {
                return FlagSet.EMPTY;
            }
            // The set holds the builder's own map, so a put after build also changes this set.
            return new FlagSet(mutableFlagMap);
        }

        public final void put(ClassType classType, boolean z) {
            FlagMerger flagMerger = new FlagMerger(z);
            this.map.compute(classType, flagMerger);
        }
    }

    public final boolean anyMatch(BiPredicate<ClassType, Boolean> predicate) {
        Iterator iterator = this.entries.flagEntries().iterator();
        while (iterator.hasNext()) {
            FlagEntry flagEntry = (FlagEntry) iterator.next();
            // Stops at the first pair the predicate accepts; an empty set returns false.
            if (predicate.test((ClassType) flagEntry.getKey(), flagEntry.flagValue())) {
                return true;
            }
        }
        return false;
    }

    public final ClassType getOnlyKey() {
        FlagMap flagMap = this.entries;
        // Only a single entry whose flag is true yields a key: {A=true} gives A, while {A=false}
        // or two entries give null.
        if (flagMap.size() != 1) {
            return null;
        }
        ClassType classType = (ClassType) flagMap.keySet().iterator().next();
        if (!flagMap.getBoolean(classType)) {
            return null;
        }
        return classType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        return this.entries.equals(((FlagSet) obj).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    public FlagSet(FlagMap flagMap) {
        this.entries = flagMap;
    }
}
