/*
 * Entry-set view over an ObjectIntOpenMap, whose non-null keys sit in probed slots and whose null
 * key uses a separate slot at nullIndex. contains and remove accept any Map.Entry but match only
 * when its value is an Integer equal to the stored int. They hash the key with MathUtil.mix, start
 * at that hash masked by mask and probe forward one slot at a time until they find the key or an
 * empty slot. clear and size go straight to the map, and iteration uses TableEntryIterator.
 */
package app.core;

import java.util.Map;
import util.MathUtil;

public final class HashEntrySet extends AbstractTypedSet {
    public final ObjectIntOpenMap table;

    public HashEntrySet(ObjectIntOpenMap table) {
        this.table = table;
    }

    public final void clear() {
        table.clear();
    }

    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry)o;
            // The instanceof check already excludes null. A value of another type never matches,
            // for example a Long 5 against a stored 5.
            if (entry.getValue() != null && entry.getValue() instanceof Integer) {
                Object key = entry.getKey();
                int expected = (Integer)entry.getValue();
                ObjectIntOpenMap map = this.table;
                if (key == null) {
                    // hasNullKey tells whether the null-key slot is in use; its value counts only
                    // when that flag is set.
                    return map.hasNullKey && map.values[map.nullIndex] == expected;
                } else {
                    Object[] keys = map.keys;
                    int spreaded = MathUtil.mix(key.hashCode());
                    // Masking bounds the start slot, and applying the mask after each +1 keeps the
                    // probe inside the table.
                    int index = spreaded & map.mask;
                    Object candidate = keys[index];
                    // An empty slot ends the probe chain, so the key is absent. For example, a key
                    // that mixes to slot 3, with slots 3 and 4 holding other keys and slot 5
                    // empty, is probed at 3, 4 and 5 and then reported missing.
                    if (candidate == null) {
                        return false;
                    } else if (key.equals(candidate)) {
                        // The key is present, but the entry matches only if the stored int equals
                        // the entry's value.
                        return map.values[index] == expected;
                    } else {
                        do {
                            index = index + 1 & map.mask;
                            candidate = keys[index];
                            if (candidate == null) {
                                return false;
                            }
                        } while(!key.equals(candidate));

                        return map.values[index] == expected;
                    }
                }
            } else {
                return false;
            }
        }
    }

    public final TypedIterator objectIterator() {
        return new TableEntryIterator(this.table);
    }

    public final boolean remove(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry)o;
            if (entry.getValue() != null && entry.getValue() instanceof Integer) {
                Object key = entry.getKey();
                int expected = (Integer)entry.getValue();
                ObjectIntOpenMap map = this.table;
                if (key == null) {
                    // Removing the null key clears its flag and slot, then decrements size.
                    if (map.hasNullKey && map.values[map.nullIndex] == expected) {
                        map.hasNullKey = false;
                        map.keys[map.nullIndex] = null;
                        --map.size;
                        // Shrinks once size falls below a quarter of threshold while nullIndex
                        // exceeds 16. For example, with nullIndex 64 and threshold 48, a size of
                        // 11 (below 12) triggers resize(32).
                        if (map.size < map.threshold / 4 && map.nullIndex > 16) {
                            map.resize(map.nullIndex / 2);
                        }

                        return true;
                    } else {
                        return false;
                    }
                } else {
                    Object[] keys = map.keys;
                    int spreaded = MathUtil.mix(key.hashCode());
                    int index = spreaded & map.mask;
                    Object candidate = keys[index];
                    if (candidate == null) {
                        return false;
                    } else if (candidate.equals(key)) {
                        if (map.values[index] == expected) {
                            // removeAt does the slot removal for probed keys; this method only
                            // locates the slot.
                            map.removeAt(index);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        Object next;
                        do {
                            index = index + 1 & map.mask;
                            next = keys[index];
                            if (next == null) {
                                return false;
                            }
                        } while(!next.equals(key) || map.values[index] != expected);

                        map.removeAt(index);
                        return true;
                    }
                }
            } else {
                return false;
            }
        }
    }

    public final int size() {
        // The count includes the null key, since removing it above decrements the same size field.
        return this.table.size;
    }
}
