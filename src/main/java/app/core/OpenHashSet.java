/*
 * Builds a hash set with an open-addressing table of the elements themselves, keeping insertion
 * order in the inherited elements array. add probes linearly from the mixed hash for at most
 * probeLimit slots, doubling and rehashing the table past 70% load; when probing runs out, or
 * review finds long occupied runs, the contents move to a FallbackSetBuilder. build turns the
 * result into an empty, single-element or array-backed immutable set.
 */
package app.core;

import common.MathUtil;
import java.math.RoundingMode;
import java.util.Arrays;

public final class OpenHashSet extends SetBuilderBase {

    public Object[] table;
    /**
     * Sum of the raw hashCode of every added element, wrapping on overflow, passed to the built
     * set.
     */
    public int hashSum;
    public int probeLimit;
    public int resizeThreshold;

    public OpenHashSet(int size) {
        super(size, 4);
        int ts = Capacity.tableSizeFor(size);
        this.table = new Object[ts];
        // probeLimit and resizeThreshold scale with the table; e.g. a 64-slot table allows 13*6 =
        // 78 probes and grows once size exceeds 44.
        this.probeLimit = 13 * MathUtil.log2(ts, RoundingMode.UNNECESSARY);
        this.resizeThreshold = (int) (ts * 0.7);
    }
    
    public OpenHashSet(OpenHashSet s) {
        super(s);
        Object[] a = s.table;
        this.table = Arrays.copyOf(a, a.length);
        this.probeLimit = s.probeLimit;
        this.resizeThreshold = s.resizeThreshold;
        this.hashSum = s.hashSum;
    }

    @Override
    public SetBuilderBase copy() {
        return new OpenHashSet(this);
    }

    @Override
    public SetBuilderBase review() {
        int c = Capacity.tableSizeFor(size);
        // If the table is more than twice the size needed for the current count, it is rebuilt
        // smaller by reinserting elements in insertion order.
        if (c*2 < table.length) { // shrink the table
            Object[] e = (Object[]) elements;
            int size = this.size;
            Object[] newTable = new Object[c];
            int i = 0, mask = c - 1;
            while (i < size) {
                Object elem = e[i];
                int hash = CollectionUtil.hashInt(elem.hashCode());
                while (newTable[hash & mask] != null) {
                    hash++;
                }
                newTable[hash & mask] = elem;
                i++;
            }
            this.table = newTable;
            this.probeLimit = 13 * MathUtil.log2(c, RoundingMode.UNNECESSARY);
            this.resizeThreshold = (int) (0.7*c);
        }

        // long runs of occupied slots hint at many colliding hashes
        boolean shouldCompact = false;
        Object[] t = table;
        int maxProbes = 13 * MathUtil.log2(t.length, RoundingMode.UNNECESSARY);
        outer: {
            int i = 0;
            // Measures the run of occupied slots from index 0 and the run ending at the last slot;
            // together they form one wrapping cluster, too long if their sum exceeds maxProbes.
            while (i < t.length && t[i] != null) {
                if (++i > maxProbes) {
                    shouldCompact = true;
                    break outer;
                }
            }
            int j = t.length - 1;
            while (j > i && t[j] != null) {
                if (t.length - 1 - j + i > maxProbes) {
                    shouldCompact = true;
                    break outer;
                }
                j--;
            }
            // Then scans blocks of maxProbes/2 slots between the two runs; any fully occupied
            // block means a cluster at least that long.
            int w = maxProbes/2;
            blocks: for (int k = i + 1; k + w <= j; k += w) {
                for (int n = 0; n < w; n++) {
                    if (t[k + n] == null) continue blocks;
                }
                shouldCompact = true;
                break;
            }
        }

        if (shouldCompact) {
            return new FallbackSetBuilder(this);
        } else return this;
    }

    @Override
    public SetBuilderBase add(Object val) {
        // A null value fails here with NullPointerException from getClass.
        if (val == null) val.getClass();
        
        int hash0 = val.hashCode();
        int hash = CollectionUtil.hashInt(hash0);

        int mask = table.length - 1;
        // Linear probing for at most probeLimit slots; an empty slot inserts, an equal element
        // leaves the set unchanged.
        for (int i = hash; i - hash < probeLimit; i++) {
            int index = i & mask;
            Object elem = table[index];
            if (elem == null) {
                appendElement(val);
                Object[] a = table;
                a[index] = val;
                hashSum += hash0;
                int size = this.size;
                // Growth stops at 2^30 slots, beyond which doubling would overflow int.
                if (size > resizeThreshold && a.length < 1<<30) {
                    // grow the table and rehash all elements
                    int newSize = a.length*2;
                    Object[] e = (Object[]) elements;
                    Object[] newTable = new Object[newSize];
                    int j = 0, newMask = newSize - 1;
                    while (j < size) {
                        Object element = e[j];
                        int h = CollectionUtil.hashInt(element.hashCode());
                        while (newTable[h & newMask] != null) {
                            h++;
                        }
                        newTable[h & newMask] = element;
                        j++;
                    }
                    table = newTable;
                    probeLimit = 13 * MathUtil.log2(newSize, RoundingMode.UNNECESSARY);
                    resizeThreshold = (int) (0.7*newSize);
                }
                return this;
            } else if (elem.equals(val)) {
                return this;
            } else continue;
        }

        // Probing exhausted: the contents so far move to a FallbackSetBuilder, which receives val
        // and is returned in place of this.
        FallbackSetBuilder s = new FallbackSetBuilder(this);
        s.add(val);
        return s;
    }

    @Override
    public Capacity build() {
        int c = size;
        if (c == 0) return ImmutableArraySet.EMPTY;
        else if (c == 1) {
           return new SingleCapacity(((Object[]) this.elements)[0]);
        } else {
            Object[] a = (Object[]) elements;
            // The elements array is trimmed to the count before the immutable set takes it along
            // with hashSum, the table mask and the table.
            if (c != a.length) a = Arrays.copyOf(a, c);
            return new ImmutableArraySet(hashSum, table.length-1, a, this.table);
        }
    }
}
