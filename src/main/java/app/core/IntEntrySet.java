/*
 * Entry-set view that works directly on an IntIntArrayMap's parallel keys and values arrays, of
 * which the first size slots are in use. contains looks the key up through the map and compares
 * the stored int. remove scans the keys itself and shifts both arrays left to close the gap.
 * Iteration is handed to an IntEntryIterator built over this view.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry view over IntIntArrayMap's parallel keys and values arrays. Only entries with Integer key
 * and value can match.
 */
public final class IntEntrySet extends IntEntrySetBase
{
    public final IntIntArrayMap map;

    @Override
    public final IntEntryCursor typedIterator()
    {
        return new IntEntryIterator(this);
    }

    public IntEntrySet(IntIntArrayMap p1)
    {
        super();
        this.map = p1;
    }

    public final boolean contains(Object obj)
    {
        boolean flag = obj instanceof Map.Entry;

        // Entries with a null or non-Integer key or value cannot be held as ints, so they answer
        // false without touching the map.
        if ((flag) && (((Map.Entry)obj).getKey() != null) && (((Map.Entry)obj).getKey() instanceof Integer) && (((Map.Entry)obj).getValue() != null) && (((Map.Entry)obj).getValue() instanceof Integer))
        {
            int k = ((Integer)((Map.Entry)obj).getKey()).intValue();
            IntIntArrayMap this_ = this.map;
            if (this_.containsKey(k) && (this_.get(k) == ((Integer)((Map.Entry)obj).getValue()).intValue()))
            {
                return true;
            }
        }

        return false;
    }

    public final Iterator iterator()
    {
        return new IntEntryIterator(this);
    }

    public final boolean remove(Object obj)
    {
        if (!(obj instanceof Map.Entry))
        {
            return false;
        }

        Boolean removed = false;

        if ((((Map.Entry)obj).getKey() != null)
                && (((Map.Entry)obj).getKey() instanceof Integer)
                && (((Map.Entry)obj).getValue() != null)
                && (((Map.Entry)obj).getValue() instanceof Integer))
        {
            int k = ((Integer)((Map.Entry)obj).getKey()).intValue();
            int k2 = ((Integer)((Map.Entry)obj).getValue()).intValue();
            IntIntArrayMap map = this.map;
            int[] a = map.keys;
            int i = map.size;
            int k5;
            // search the keys from the end; -1 when not found
            while (true)
            {
                --i;
                // i starts at size and reaches -1 after slot 0 fails; e.g. size 3, keys {5,7,9},
                // k=7 stops at i=1.
                if (i == -1 || a[i] == k)
                {
                    break;
                }
            }
            k5 = i;
            // A matching key holding a different value leaves the map unchanged.
            if (i != -1 && k2 == map.values[i])
            {
                removed = Boolean.TRUE;
                int[] a2 = map.keys;
                i = i + 1;
                int n2 = map.size - k5 - 1;
                // Shifts the n2 entries after the hit one slot left; e.g. size 3 with the hit at 1
                // gives n2=1, copying slot 2 to slot 1.
                System.arraycopy(a2, i, a2, k5, n2);
                int[] a3 = map.values;
                System.arraycopy(a3, i, a3, k5, n2);
                --map.size;
            }
        }

        return removed;
    }

    public final int size()
    {
        return this.map.size;
    }
}
