/*
 * Holds up to four lazily computed values, one per SlotKey2 slot. Any slot other than PRIMARY,
 * SECONDARY and TERTIARY maps to quaternary. getOrCompute first reads the field without locking
 * and, on a miss, reads it again under the instance's monitor before running the factory. A null
 * factory result is stored as null, so the next call computes again.
 */
package app.core;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class LazyCache {
    public Cached primary;
    public Cached secondary;
    public Cached tertiary;
    public Cached quaternary;

    /**
     * Builds a fresh cache, passes it to the factory, and stores the result in the chosen slot.
     * Only the value is returned, so the cache stays reachable only if the factory kept a
     * reference to it.
     */
    public static Cached of(SlotKey2 slot, Function factory) {
        LazyCache cache = new LazyCache();
        Cached value = (Cached)factory.apply(cache);
        if (slot == SlotKey2.PRIMARY) {
            cache.primary = value;
        } else if (slot == SlotKey2.SECONDARY) {
            cache.secondary = value;
        } else if (slot == SlotKey2.TERTIARY) {
            cache.tertiary = value;
        } else {
            cache.quaternary = value;
        }

        return value;
    }

    public final Cached getOrCompute(SlotKey2 slot, BiFunction factory) {
        Cached cached;
        if (slot == SlotKey2.PRIMARY) {
            cached = this.primary;
        } else if (slot == SlotKey2.SECONDARY) {
            cached = this.secondary;
        } else if (slot == SlotKey2.TERTIARY) {
            cached = this.tertiary;
        } else {
            cached = this.quaternary;
        }

        if (cached != null) {
            return cached;
        }

        // check again under the lock before computing
        synchronized (this) {
            Cached current;
            if (slot == SlotKey2.PRIMARY) {
                current = this.primary;
            } else if (slot == SlotKey2.SECONDARY) {
                current = this.secondary;
            } else if (slot == SlotKey2.TERTIARY) {
                current = this.tertiary;
            } else {
                current = this.quaternary;
            }

            if (current != null) {
                return current;
            }

            // The factory runs while the monitor is held. Other threads asking this cache for any
            // slot wait, while a nested call from the factory on the same thread re-enters.
            Cached value = (Cached)factory.apply(slot, this);
            if (slot == SlotKey2.PRIMARY) {
                this.primary = value;
            } else if (slot == SlotKey2.SECONDARY) {
                this.secondary = value;
            } else if (slot == SlotKey2.TERTIARY) {
                this.tertiary = value;
            } else {
                this.quaternary = value;
            }

            return value;
        }
    }
}
