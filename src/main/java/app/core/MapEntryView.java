/*
 * Exposes one slot of an identity-keyed map with int values as a Map.Entry. It reads the owner's
 * keys and values arrays at index on every call, so it shows later writes to that slot. kind 0
 * treats the owner as an IdentityLinkedMap and any other kind as an IdentityIntMap, and each
 * method repeats that switch. Equality and hashing compare keys by reference, matching the
 * identity keying.
 */
package app.core;

import java.util.Map;

public final class MapEntryView implements ObjectIntEntry, Map.Entry {
    public final int kind;
    public final ObjectIntMapBase owner;
    /**
     * Not final, so code holding the view can point it at another slot.
     */
    public int index;

    public MapEntryView(ObjectIntMapBase owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        switch (kind) {
            default:
                return ((IdentityIntMap)owner).keys[index];
            case 0:
                return ((IdentityLinkedMap)owner).keys[index];
        }
    }

    @Override
    public final int getIntValue() {
        switch (kind) {
            default:
                return ((IdentityIntMap)owner).values[index];
            case 0:
                return ((IdentityLinkedMap)owner).values[index];
        }
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            default:
                return ((IdentityIntMap)owner).values[index];
            case 0:
                return ((IdentityLinkedMap)owner).values[index];
        }
    }

    @Override
    public final Object setValue(Object value) {
        int val;
        switch (kind) {
            default:
                // The cast unboxes an Integer; any other type throws ClassCastException and null
                // throws NullPointerException, before the array is touched.
                val = (int) value;
                int[] values = ((IdentityIntMap) owner).values;
                int old = values[index];

                values[index] = val;
                // The old int is returned boxed.
                return old;
            case 0:
                val = (int) value;
                values = ((IdentityLinkedMap)owner).values;
                old = values[index];

                values[index] = val;
                return old;
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (!(o instanceof Map.Entry)) {
            result = false;
        } else {
            switch (kind) {
                default:
                {
                    Map.Entry e = (Map.Entry) o;
                    IdentityIntMap owner = (IdentityIntMap) this.owner;
                    // Keys match only when they are the same object; the other entry's value is
                    // unboxed, so a non-Integer value throws ClassCastException instead of
                    // yielding false.
                    result = (owner.keys[index] == e.getKey()) &&
                            (owner.values[index] == (int) e.getValue());
                }
                break;
                case 0:
                {
                    Map.Entry e = (Map.Entry) o;
                    IdentityLinkedMap owner = (IdentityLinkedMap) this.owner;
                    result = (owner.keys[index] == e.getKey()) &&
                            owner.values[index] == (int) e.getValue();
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            default:
            {
                IdentityIntMap owner = (IdentityIntMap) this.owner;
                // Uses identityHashCode to agree with the == key test in equals; a key with
                // identity hash 6 and value 3 hashes to 6 ^ 3 = 5.
                return System.identityHashCode(owner.keys[index]) ^
                        owner.values[index];
            }
            case 0:
            {
                IdentityLinkedMap owner = (IdentityLinkedMap) this.owner;
                return System.identityHashCode(owner.keys[index]) ^
                        owner.values[index];
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            default:
            {
                IdentityIntMap owner = (IdentityIntMap) this.owner;
                // Formats as key=>value, so a key printing as k with value 4 gives k=>4.
                return owner.keys[index] + "=>" + owner.values[index];
            }
            case 0:
            {
                IdentityLinkedMap owner = (IdentityLinkedMap) this.owner;
                return owner.keys[index] + "=>" + owner.values[index];
            }
        }
    }
}
