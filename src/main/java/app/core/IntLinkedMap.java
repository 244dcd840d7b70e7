/*
 * Maps int keys to int values in an open-addressed table with linear probing. Key 0 marks an empty
 * slot, so an actual zero key lives in the extra slot at index capacity behind hasZeroKey.
 * Insertion order is kept as a doubly linked list in links, with -1 for none and firstIndex and
 * lastIndex as the ends. put appends new entries at the tail and grows the table; removal unlinks
 * the entry, shifts later cluster members back, relocates their links with replaceLink and shrinks
 * a sparse table. rehash rebuilds keys, values and links by walking the list, so order survives
 * resizing.
 */
package app.core;

import util.MathUtil;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public final class IntLinkedMap
    extends IntMapBase
    implements Cloneable
{
    public int count;
    public transient IntLinkedEntrySet entrySetView;
    /**
     * Number of probe slots; each array has one more element so that index capacity can hold the
     * zero key.
     */
    public transient int capacity;
    public transient IntLinkedKeySet keySetView;
    public transient ValuesView valuesView;
    public transient boolean hasZeroKey;
    /**
     * -1 while the map is empty, as is lastIndex.
     */
    public transient int firstIndex = -1;
    public transient int lastIndex = -1;
    /**
     * Equals capacity - 1 and wraps probe indices with &.
     */
    public transient int mask;
    public transient int threshold;
    public transient int[] keys;
    public transient int[] values;
    // each link keeps the previous index in the high 32 bits and the next index in the low 32 bits
    public transient long[] links;

    public IntLinkedMap()
    {
        // Sizes the table for 16 entries at load factor 0.75 and derives mask and threshold from
        // that capacity.
        int cap = MathUtil.arraySize(16, 0.75F);
        capacity = cap;
        mask = cap - 1;
        threshold = MathUtil.maxFill(cap, 0.75F);
        int size = capacity + 1;
        keys = new int[size];
        values = new int[size];
        links = new long[size];
    }

    @Override
    public final void clear()
    {
        // Zeroing keys marks every slot empty, including the zero-key slot; values and links keep
        // stale data because put rewrites both for any slot it fills.
        if (count == 0)
        {
            return;
        } else
        {
            count = 0;
            hasZeroKey = false;
            Arrays.fill(keys, 0);
            lastIndex = -1;
            firstIndex = -1;
            return;
        }
    }

    @Override
    public final Object clone()
    {
        IntLinkedMap intlinkedmap;
        try
        {
            // super.clone copies fields shallowly, so the three arrays are cloned below to keep
            // the copy from sharing storage, and cached views are dropped because they were built
            // on this map.
            intlinkedmap = (IntLinkedMap)super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception)
        {
            throw new InternalError();
        }
        intlinkedmap.keySetView = null;
        intlinkedmap.valuesView = null;
        intlinkedmap.entrySetView = null;
        intlinkedmap.hasZeroKey = hasZeroKey;
        intlinkedmap.keys = (int[])keys.clone();
        intlinkedmap.values = (int[])values.clone();
        intlinkedmap.links = (long[])links.clone();
        return intlinkedmap;
    }

    /**
     * Removes pos from the order list; remove and removeAt decrement count before calling, so zero
     * here means pos was the only entry and both ends reset.
     */
    public final void unlink(int pos)
    {
        if (count == 0)
        {
            lastIndex = -1;
            firstIndex = -1;
            return;
        }
        if (firstIndex == pos)
        {
            long links[] = this.links;
            int next = (int)links[pos];
            firstIndex = next;
            if (next >= 0)
            {
                // Setting the high 32 bits to all ones gives the new head a previous index of -1.
                links[next] = 0xffffffff00000000L | links[next];
            }
            return;
        }
        if (lastIndex == pos)
        {
            long links[] = this.links;
            int prev = (int)(links[pos] >>> 32);
            lastIndex = prev;
            if (prev >= 0)
            {
                // Setting the low 32 bits to all ones gives the new tail a next index of -1.
                links[prev] |= 0xffffffffL;
            }
            return;
        }
        long links[] = this.links;
        long link = links[pos];
        int prev = (int)(link >>> 32);
        int next = (int)link;
        long prevLink = links[prev];
        // (a ^ b) & m ^ b takes a's bits under mask m and b's elsewhere. With prev 2, pos 5 and
        // next 9, links[2] changes from next 5 to next 9, and the following line changes links[9]
        // from previous 5 to previous 2.
        links[prev] = 0xffffffffL & (link & 0xffffffffL ^ prevLink) ^ prevLink;
        long nextLink = links[next];
        links[next] = ~0xffffffffL & (link & ~0xffffffffL ^ nextLink) ^ nextLink;
    }

    @Override
    public final boolean containsKey(int key)
    {
label0:
        {
            // Zero is the empty marker, so the zero key is answered by the flag alone.
            if (key == 0)
            {
                return hasZeroKey;
            }
            int keys[] = this.keys;
            // Starts at the home slot of the mixed hash and probes forward until it finds the key
            // or an empty slot.
            int index = MathUtil.mix(key) & mask;
            int currentKey = keys[index];
            if (currentKey == 0)
            {
                return false;
            }
            if (key == currentKey)
            {
                break label0;
            }
            do
            {
                index = index + 1 & mask;
                currentKey = keys[index];
                if (currentKey == 0)
                {
                    return false;
                }
            } while (key != currentKey);
        }
        return true;
    }

    @Override
    public final boolean containsValue(int value)
    {
        int values[] = this.values;
        int keys[] = this.keys;
        // Checks the zero-key slot, then scans every probe slot from the top down, skipping empty
        // ones, so the cost grows with capacity rather than count.
        if (hasZeroKey && values[capacity] == value)
        {
            return true;
        }
        for (int i = capacity; i-- != 0;)
        {
            if (keys[i] != 0 && values[i] == value)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Comparator comparator()
    {
        return null;
    }

    @Override
    public final TypedEntrySet intEntrySet()
    {
        // Entry, key and value views are created on first request and cached; clone clears the
        // cache for the copy.
        if (entrySetView == null)
        {
            entrySetView = new IntLinkedEntrySet(this);
        }
        return entrySetView;
    }

    @Override
    public final int get(int key)
    {
        // A missing key yields 0, the same as a stored 0; containsKey tells the two apart.
        if (key == 0)
        {
            return hasZeroKey ? values[capacity] : 0;
        }
        int keys[] = this.keys;
        int index = MathUtil.mix(key) & mask;
        int currentKey = keys[index];
        if (currentKey == 0)
        {
            return 0;
        }
        if (key == currentKey)
        {
            return values[index];
        }
        do
        {
            index = index + 1 & mask;
            currentKey = keys[index];
            if (currentKey == 0)
            {
                return 0;
            }
        } while (key != currentKey);
        return values[index];
    }

    @Override
    public final int hashCode()
    {
        // Sums key ^ value over the entries: n counts the non-zero keys, the inner loop skips
        // empty slots, and the zero key adds just its value. Entries 3->5 and 0->7 give (3 ^ 5) +
        // 7 = 6 + 7 = 13.
        int h = 0;
        int n;
        if (hasZeroKey)
        {
            n = count - 1;
        } else
        {
            n = count;
        }
        for (int i = 0; n-- != 0;)
        {
            for (; keys[i] == 0;)
            {
                i++;
            }

            h += keys[i] ^ values[i];
            i++;
        }

        if (hasZeroKey)
        {
            h += values[capacity];
        }
        return h;
    }

    @Override
    public final boolean isEmpty()
    {
        return count == 0;
    }

    @Override
    public final Set keySet()
    {
        if (keySetView == null)
        {
            keySetView = new IntLinkedKeySet(this);
        }
        return keySetView;
    }

    /**
     * Returns the previous value for an existing key and 0 for a new one.
     */
    @Override
    public final int put(int key, int value)
    {
        int pos;
// Breaking out of found leaves pos on an existing key's slot for overwriting; falling through
// inserts a new entry at pos.
found:
        {
            if (key == 0)
            {
                if (hasZeroKey)
                {
                    pos = capacity;
                    break found;
                }
                hasZeroKey = true;
                pos = capacity;
            } else
            {
                int keys[] = this.keys;
                pos = MathUtil.mix(key) & mask;
                int currentKey = keys[pos];
free:
                {
                    // Reaching an empty slot breaks free with pos on it, while meeting the key
                    // breaks found.
                    if (currentKey != 0)
                    {
                        if (currentKey != key)
                        {
                            do
                            {
                                pos = pos + 1 & mask;
                                currentKey = keys[pos];
                                if (currentKey == 0)
                                {
                                    break free;
                                }
                            } while (currentKey != key);
                        }
                        break found;
                    }
                }
            }
            // new entry: store it and append it to the end of the linked order
            keys[pos] = key;
            values[pos] = value;
            int oldCount = count;
            if (oldCount == 0)
            {
                lastIndex = pos;
                firstIndex = pos;
                // -1L sets both the previous and next index to -1 for the sole entry.
                links[pos] = -1L;
            } else
            {
                int last = lastIndex;
                long prevLastLink = links[last];
                // With tail 4 and new slot 7, links[4] gets next 7, and links[7] gets previous 4
                // and next -1.
                links[last] = prevLastLink ^ (pos & 0xffffffffL ^ prevLastLink) & 0xffffffffL;
                links[pos] = (last & 0xffffffffL) << 32 | 0xffffffffL;
                lastIndex = pos;
            }
            int newCount = count = oldCount + 1;
            // The test uses the count from before this insertion, and the new capacity is sized
            // for newCount + 1.
            if (oldCount >= threshold)
            {
                rehash(MathUtil.arraySize(newCount + 1, 0.75F));
            }
            // pos -1 tells the code below that a new entry was inserted, so 0 is returned.
            pos = -1;
        }
        if (pos < 0)
        {
            return 0;
        }
        int values[] = this.values;
        int oldValue = values[pos];
        values[pos] = value;
        return oldValue;
    }

    @Override
    public final void putAll(Map map)
    {
        int newCapacity;
        if (0.75F <= 0.5D)
        {
            newCapacity = MathUtil.arraySize(map.size(), 0.75F);
            if (newCapacity > capacity)
            {
                rehash(newCapacity);
            }
        } else
        {
            int current = count;
            int incoming = map.size();
            long total = (long)(incoming + current);
            // Presizes for existing plus incoming entries: 10 present and 20 incoming give ceil(30
            // / 0.75) = 40, which is rounded up by nextPowerOfTwo and clamped to between 2 and
            // 2^30.
            newCapacity = (int)Math.min(0x40000000L, Math.max(2L, MathUtil.nextPowerOfTwo((long)Math.ceil((float)total / 0.75F))));
            // Here the table only grows, never shrinks, before the inherited putAll runs.
            if (newCapacity > capacity)
            {
                rehash(newCapacity);
            }
        }
        super.putAll(map);
    }

    /**
     * Walks the old list from firstIndex for count entries and reinserts each key by linear
     * probing into new arrays. It relinks each key right after the previous one, so insertion
     * order is kept, and the zero key goes to slot newCapacity.
     */
    public final void rehash(int newCapacity)
    {
        int oldKeys[] = keys;
        int oldValues[] = values;
        int mask = newCapacity - 1;
        int newKeys[] = new int[newCapacity + 1];
        int newValues[] = new int[newCapacity + 1];
        int i = firstIndex;
        int prev = -1;
        int prevOld = -1;
        long oldLinks[] = links;
        long newLinks[] = new long[newCapacity + 1];
        firstIndex = -1;
        for (int n = count; n-- != 0;)
        {
            int pos;
            if (oldKeys[i] != 0)
            {
                pos = MathUtil.mix(oldKeys[i]) & mask;
                while (newKeys[pos] != 0)
                {
                    pos = pos + 1 & mask;
                }
            } else
            {
                pos = newCapacity;
            }
            newKeys[pos] = oldKeys[i];
            newValues[pos] = oldValues[i];
            if (prevOld != -1)
            {
                long prevLink = newLinks[prev];
                // Points the previous entry's next index at pos and gives pos a previous index of
                // prev; pos's next index stays 0 until the following entry or the final fix-up
                // sets it.
                newLinks[prev] = prevLink ^ (prevLink ^ pos & 0xffffffffL) & 0xffffffffL;
                long link = newLinks[pos];
                newLinks[pos] = link ^ ((prev & 0xffffffffL) << 32 ^ link) & ~0xffffffffL;
            } else
            {
                firstIndex = pos;
                newLinks[pos] = -1L;
            }
            // The old next index is read before i moves on, because the walk follows the old
            // links.
            int next = (int)oldLinks[i];
            prev = pos;
            prevOld = i;
            i = next;
        }

        links = newLinks;
        lastIndex = prev;
        if (prev != -1)
        {
            // Closes the new list by setting the tail's next index to -1; an empty map leaves both
            // ends at -1.
            newLinks[prev] = newLinks[prev] | 0xffffffffL;
        }
        capacity = newCapacity;
        this.mask = mask;
        threshold = MathUtil.maxFill(newCapacity, 0.75F);
        keys = newKeys;
        values = newValues;
    }

    @Override
    public final int remove(int key)
    {
        // Removing the zero key clears the flag and unlinks slot capacity; keys[capacity] already
        // holds 0, so only the flag changes.
        if (key == 0)
        {
            if (hasZeroKey)
            {
                hasZeroKey = false;
                int values[] = this.values;
                int pos = capacity;
                int oldValue = values[pos];
                count--;
                unlink(pos);
                // Halves the table when fewer than a quarter of threshold entries remain, but only
                // while capacity exceeds 16.
                if (count < threshold / 4)
                {
                    int cap = capacity;
                    if (cap > 16)
                    {
                        rehash(cap / 2);
                    }
                }
                return oldValue;
            }
            return 0;
        }
        int keys[] = this.keys;
        int pos = MathUtil.mix(key) & mask;
        int currentKey = keys[pos];
        if (currentKey == 0)
        {
            return 0;
        }
        if (key == currentKey)
        {
            return removeAt(pos);
        }
        do
        {
            pos = pos + 1 & mask;
            currentKey = keys[pos];
            if (currentKey == 0)
            {
                return 0;
            }
        } while (key != currentKey);
        return removeAt(pos);
    }

    /**
     * Deletes pos by backward shifting. It unlinks the entry, then scans the following cluster and
     * moves any entry that may occupy the freed slot into it. This repeats from that entry's old
     * slot until an empty slot is reached, and then the last freed slot is cleared.
     */
    public final int removeAt(int pos)
    {
        int oldValue = this.values[pos];
        count--;
        unlink(pos);
        int keys[] = this.keys;
        while (true)
        {
            int next = pos + 1 & this.mask;
            while (true)
            {
                int currentKey = keys[next];
                if (currentKey == 0)
                {
                    keys[pos] = 0;
                    if (count < threshold / 4)
                    {
                        int cap = capacity;
                        if (cap > 16)
                        {
                            rehash(cap / 2);
                        }
                    }
                    return oldValue;
                }
                int mask = this.mask;
                // With mask 15, freed pos 3 and next 5, an entry whose home slot is 2 moves back,
                // but one homed at 4 stays. When the cluster wraps, with pos 14 and next 1, home
                // 10 moves while home 0 or 15 stays.
                int slot = MathUtil.mix(currentKey) & mask;
                // move the entry back into the freed slot when its probe chain passes over it
                if (pos <= next ? pos >= slot || slot > next : pos >= slot && slot > next)
                {
                    keys[pos] = currentKey;
                    int values[] = this.values;
                    values[pos] = values[next];
                    // The moved entry keeps its place in insertion order; only the slot its list
                    // node occupies changes.
                    replaceLink(next, pos);
                    pos = next;
                    break;
                }
                next++;
                next &= mask;
            }
        }
    }

    /**
     * Moves the list node at from to slot to, points its neighbours at to and copies its link;
     * removeAt has already decremented count, so 1 means this is the only entry left.
     */
    public final void replaceLink(int from, int to)
    {
        if (count == 1)
        {
            lastIndex = to;
            firstIndex = to;
            links[to] = -1L;
            return;
        }
        if (firstIndex == from)
        {
            firstIndex = to;
            long links[] = this.links;
            int next = (int)links[from];
            long nextLink = links[next];
            // Only the next entry's previous index changes, since a head has no previous entry.
            links[next] = ~0xffffffffL & ((0xffffffffL & to) << 32 ^ nextLink) ^ nextLink;
            links[to] = links[from];
            return;
        }
        if (lastIndex == from)
        {
            lastIndex = to;
            long links[] = this.links;
            int prev = (int)(links[from] >>> 32);
            long prevLink = links[prev];
            // Only the previous entry's next index changes, since a tail has no next entry.
            links[prev] = prevLink ^ 0xffffffffL & (to & 0xffffffffL ^ prevLink);
            links[to] = links[from];
            return;
        } else
        {
            long links[] = this.links;
            long link = links[from];
            int prev = (int)(link >>> 32);
            int next = (int)link;
            long prevLink = links[prev];
            long target = to & 0xffffffffL;
            links[prev] = (prevLink ^ target) & 0xffffffffL ^ prevLink;
            long nextLink = links[next];
            links[next] = ~0xffffffffL & (target << 32 ^ nextLink) ^ nextLink;
            links[to] = link;
            return;
        }
    }

    @Override
    public final int size()
    {
        return count;
    }

    @Override
    public final Collection values()
    {
        if (valuesView == null)
        {
            valuesView = new ValuesView(2, this);
        }
        return valuesView;
    }
}
