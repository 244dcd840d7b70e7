/*
 * Hash map from int keys to objects, using open addressing with linear probing over two parallel
 * arrays. A key slot holding 0 means empty, so key 0 itself lives in the extra slot at index
 * arraySize and is tracked by hasZeroKey. Lookups hash with MathUtil.mix, mask to a home slot and
 * step forward until they reach the key or an empty slot. Removal shifts later entries back
 * instead of leaving markers. The table grows on inserts past maxFill and halves when removals
 * drop size below a quarter of maxFill while more than 16 slots remain.
 */
package app.core;

import java.util.Arrays;
import java.util.Map;
import util.MathUtil;

public final class IntKeyHashMap extends IntKeyMap implements Cloneable {
    public int size;
    public transient MapEntrySet entrySet;
    public transient IntSetView keySet;
    public transient MapViewAdapter valueCollection;
    /**
     * True when key 0 is present; its value then sits in valueTable[arraySize].
     */
    public transient boolean hasZeroKey;
    public transient int arraySize;
    /**
     * arraySize - 1; indexes wrap with & mask, which reaches every slot 0..arraySize-1 when
     * arraySize is a power of two.
     */
    public transient int mask;
    /**
     * Entry count at which the next insert grows the table; removals compare against a quarter of
     * it.
     */
    public transient int maxFill;
    public transient int[] keyTable;
    public transient Object[] valueTable;

    public IntKeyHashMap(int i) {
        if (i < 0) {
            throw new IllegalArgumentException("The expected number of elements must be nonnegative");
        }
        int f = MathUtil.arraySize(i, 0.75f);
        this.arraySize = f;
        this.mask = f - 1;
        this.maxFill = MathUtil.maxFill(f, 0.75f);
        // One extra slot at index arraySize holds key 0's value.
        this.keyTable = new int[this.arraySize + 1];
        this.valueTable = new Object[this.arraySize + 1];
    }

    @Override
    public final void clear() {
        // An empty map skips refilling both arrays; either way the table keeps its current
        // capacity.
        if (this.size == 0) {
            return;
        }
        this.size = 0;
        this.hasZeroKey = false;
        Arrays.fill(this.keyTable, 0);
        Arrays.fill(this.valueTable, (Object) null);
    }

    @Override
    public final Object clone() {
        IntKeyHashMap intKeyHashMap;
        try {
            intKeyHashMap = (IntKeyHashMap) super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
        // super.clone copies fields by reference, so the views are reset to be rebuilt for the
        // copy and both tables are cloned so later puts and removes do not reach the original; the
        // stored values themselves are shared.
        intKeyHashMap.keySet = null;
        intKeyHashMap.valueCollection = null;
        intKeyHashMap.entrySet = null;
        intKeyHashMap.hasZeroKey = this.hasZeroKey;
        intKeyHashMap.keyTable = (int[]) this.keyTable.clone();
        intKeyHashMap.valueTable = (Object[]) this.valueTable.clone();
        return intKeyHashMap;
    }

    @Override
    public final boolean containsValue(Object obj) {
        Object[] objArr = this.valueTable;
        int[] iArr = this.keyTable;
        // Key 0 is checked first because the scan below skips slots whose key is 0.
        if (this.hasZeroKey) {
            Object value = objArr[this.arraySize];
            if (value == null ? obj == null : value.equals(obj)) {
                return true;
            }
        }
        int i = this.arraySize;
        while (true) {
            int i2 = i - 1;
            if (i == 0) {
                return false;
            }
            // Scans downward from arraySize - 1, comparing only occupied slots.
            if (iArr[i2] != 0) {
                Object value = objArr[i2];
                if (value == null ? obj == null : value.equals(obj)) {
                    return true;
                }
            }
            i = i2;
        }
    }

    @Override
    public final TypedEntrySet createEntries() {
        // Created on first call and cached; keySet and values follow the same pattern.
        if (this.entrySet == null) {
            this.entrySet = new MapEntrySet(this);
        }
        return this.entrySet;
    }

    @Override
    public final Object get(int i) {
        if (i == 0) {
            // A missing key returns defaultValue, which need not be null.
            return this.hasZeroKey ? this.valueTable[this.arraySize] : defaultValue;
        }
        int[] iArr = this.keyTable;
        // Home slot; probing walks forward from here, and an empty slot ends the chain, meaning
        // the key is absent.
        int e = MathUtil.mix(i) & this.mask;
        int i2 = iArr[e];
        if (i2 == 0) {
            return defaultValue;
        }
        if (i == i2) {
            return this.valueTable[e];
        }
        do {
            e = (e + 1) & this.mask;
            i2 = iArr[e];
            if (i2 == 0) {
                return defaultValue;
            }
        } while (i != i2);
        return this.valueTable[e];
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        // Counts the non-zero entries to visit, so the scan stops once all are found instead of
        // walking the whole table.
        int i4 = this.hasZeroKey ? this.size - 1 : this.size;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        while (true) {
            int i8 = i4 - 1;
            if (i4 == 0) {
                break;
            }
            while (true) {
                i = this.keyTable[i5];
                if (i != 0) {
                    break;
                }
                i5++;
            }
            Object obj = this.valueTable[i5];
            // Each entry adds key ^ value hash, so key 7 with value hash 3 adds 4; a value that is
            // this map adds the key alone, so hashing does not recurse.
            if (this != obj) {
                if (obj == null) {
                    i3 = 0;
                } else {
                    i3 = obj.hashCode();
                }
                i2 = i3 ^ i;
            } else {
                i2 = i;
            }
            i7 += i2;
            i5++;
            i4 = i8;
        }
        // Key 0 contributes only its value's hash, since 0 ^ h is h; the sum wraps on overflow.
        if (this.hasZeroKey) {
            Object obj2 = this.valueTable[this.arraySize];
            i7 += obj2 != null ? obj2.hashCode() : i6;
        }
        return i7;
    }

    @Override
    public final ValueCollection values() {
        if (this.valueCollection == null) {
            this.valueCollection = new MapViewAdapter(0, this);
        }
        return this.valueCollection;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void putAll(Map map) {
        int i;
        float f = 0.75f;
        if (f <= 0.5d) {
            i = MathUtil.arraySize(map.size(), f);
            if (i > this.arraySize) {
                rehash(i);
            }
        } else {
            // Sizes for the combined count up front: with size 10 and 20 incoming, ceil(30 / 0.75)
            // = 40 goes to nextPowerOfTwo, the result is floored at 2 and capped at 1073741824,
            // and it is used only if larger than arraySize, so putAll never shrinks the table.
            long max = Math.max(2L, MathUtil.nextPowerOfTwo((long) Math.ceil((this.size + map.size()) / f)));
            if (max > 1073741824) {
                max = 1073741824;
            }
            i = (int) max;
            if (i > this.arraySize) {
                rehash(i);
            }
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(int i) {
        if (i == 0) {
            if (!this.hasZeroKey) {
                return defaultValue;
            }
            // Clearing hasZeroKey and the extra slot removes key 0; no probe chain passes through
            // that slot.
            this.hasZeroKey = false;
            Object[] objArr = this.valueTable;
            int i2 = this.arraySize;
            Object obj = objArr[i2];
            objArr[i2] = null;
            this.size--;
            // Halves the table when fewer than a quarter of maxFill entries remain and it has more
            // than 16 slots.
            if (this.size < this.maxFill / 4 && i2 > 16) {
                rehash(i2 / 2);
            }
            return obj;
        }
        int[] iArr = this.keyTable;
        int e = MathUtil.mix(i) & this.mask;
        int i3 = iArr[e];
        if (i3 == 0) {
            return defaultValue;
        }
        if (i == i3) {
            // removeAt closes the gap so later keys in the same probe chain stay reachable.
            return removeAt(e);
        }
        do {
            e = (e + 1) & this.mask;
            i3 = iArr[e];
            if (i3 == 0) {
                return defaultValue;
            }
        } while (i != i3);
        return removeAt(e);
    }

    /**
     * Removes slot i by backward shifting: i4 is the gap, and each following occupied slot moves
     * into it unless its home slot e lies cyclically in (gap, current]; the moved-from slot
     * becomes the new gap. The first empty slot ends the chain and the last gap is cleared. With
     * mask 7 and gap 3: slot 4 holds a key homed at 4 and stays, slot 5 holds a key homed at 3 and
     * moves to 3, and slot 6 is empty, so slot 5 is cleared.
     */
    public final Object removeAt(int i) {
        Object[] objArr = this.valueTable;
        Object obj = objArr[i];
        objArr[i] = null;
        this.size--;
        int[] iArr = this.keyTable;
        int i2 = this.size;
        int i3 = this.maxFill;
        int i4 = i;
        while (true) {
            i = (i + 1) & this.mask;
            int i5;
            while (true) {
                i5 = iArr[i];
                if (i5 == 0) {
                    iArr[i4] = 0;
                    this.valueTable[i4] = null;
                    // The shrink test uses the size after removal against the maxFill read before
                    // any rehash.
                    if (i2 < i3 / 4) {
                        int i6 = this.arraySize;
                        if (i6 > 16) {
                            rehash(i6 / 2);
                        }
                    }
                    return obj;
                }
                int e = MathUtil.mix(i5) & this.mask;
                // Without wraparound (gap <= current) the entry moves when e <= gap or e >
                // current; with wraparound it moves only when e <= gap and e > current.
                if (i4 <= i) {
                    if (i4 >= e || e > i) {
                        break;
                    }
                } else if (i4 >= e && e > i) {
                    break;
                }
                i = (i + 1) & this.mask;
            }
            iArr[i4] = i5;
            Object[] objArr2 = this.valueTable;
            objArr2[i4] = objArr2[i];
            i4 = i;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    public IntKeyHashMap(IntKeyHashMap intKeyHashMap) {
        // Sizes the new table for the source's entry count before copying.
        this(intKeyHashMap.size);
        putAll(intKeyHashMap);
    }

    /**
     * Rebuilds both tables with capacity i, which must exceed the number of non-zero keys so that
     * each probe finds a free slot. Entries are taken from the old top slot downward and
     * reinserted by linear probing, and key 0's value moves from the old extra slot to index i.
     */
    public final void rehash(int i) {
        int i2;
        int[] iArr = this.keyTable;
        Object[] objArr = this.valueTable;
        int i3 = i - 1;
        int[] iArr2 = new int[i + 1];
        Object[] objArr2 = new Object[i + 1];
        int i4 = this.arraySize;
        int i5 = this.size;
        if (this.hasZeroKey) {
            i5--;
        }
        while (true) {
            int i6 = i5 - 1;
            if (i5 == 0) {
                objArr2[i] = objArr[this.arraySize];
                this.arraySize = i;
                this.mask = i3;
                this.maxFill = MathUtil.maxFill(i, 0.75f);
                this.keyTable = iArr2;
                this.valueTable = objArr2;
                return;
            }
            // Skips empty old slots; the remaining count in i5 means an occupied one is still
            // ahead.
            do {
                i4--;
                i2 = iArr[i4];
            } while (i2 == 0);
            int e = MathUtil.mix(i2) & i3;
            if (iArr2[e] != 0) {
                do {
                    e = (e + 1) & i3;
                } while (iArr2[e] != 0);
            }
            iArr2[e] = iArr[i4];
            objArr2[e] = objArr[i4];
            i5 = i6;
        }
    }

    @Override
    public final IntSetBase keySet() {
        if (this.keySet == null) {
            this.keySet = new IntSetView(this);
        }
        return this.keySet;
    }

    @Override
    public final boolean hasIndex(int i) {
        // Uses the same probe as get but reports presence, so a key stored with defaultValue still
        // counts as present.
        if (i == 0) {
            return this.hasZeroKey;
        }
        int[] iArr = this.keyTable;
        int e = MathUtil.mix(i) & this.mask;
        int i2 = iArr[e];
        if (i2 == 0) {
            return false;
        }
        if (i == i2) {
            return true;
        }
        do {
            e = (e + 1) & this.mask;
            i2 = iArr[e];
            if (i2 == 0) {
                return false;
            }
        } while (i != i2);
        return true;
    }

    @Override
    public final Object putValue(int i, Object obj) {
        int i2;
        found:
        {
            if (i != 0) {
                int[] iArr2 = this.keyTable;
                // Probes for an existing key; reaching an empty slot leaves i2 on the free slot
                // where the key is then inserted.
                i2 = MathUtil.mix(i) & this.mask;
                int i3 = iArr2[i2];
                while (i3 != 0) {
                    if (i3 == i) {
                        break found;
                    }
                    i2 = (i2 + 1) & this.mask;
                    i3 = iArr2[i2];
                }
            } else if (this.hasZeroKey) {
                i2 = this.arraySize;
                break found;
            } else {
                // The first insert of key 0 claims the extra slot instead of a probed one.
                this.hasZeroKey = true;
                i2 = this.arraySize;
            }
            // key not present: insert it at the free slot
            this.keyTable[i2] = i;
            this.valueTable[i2] = obj;
            int i4 = this.size;
            this.size = i4 + 1;
            // Compares the pre-insert size with maxFill, then sizes for size + 1. With 16 slots
            // (maxFill 12) the 13th insert grows the table. New keys return defaultValue.
            if (i4 >= this.maxFill) {
                rehash(MathUtil.arraySize(this.size + 1, 0.75f));
            }
            return defaultValue;
        }
        // Existing key: the value is replaced in place, size is unchanged, and the old value is
        // returned.
        Object[] objArr = this.valueTable;
        Object obj2 = objArr[i2];
        objArr[i2] = obj;
        return obj2;
    }
}
