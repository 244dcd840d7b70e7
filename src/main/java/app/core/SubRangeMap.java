/*
 * A live view over an IntTreeMap limited to keys in [lowKey, highKey), where either side can
 * instead be unbounded. Reads, puts and removes check the key with inRange and then go straight to
 * the shared tree, so changes show up in both the view and the tree. Counting, clearing and value
 * search walk the range with TreeRangeIterator. The key, value and entry views are created on
 * first use and cached.
 */
package app.core;

import java.util.Comparator;
import java.util.NoSuchElementException;
import util.MathUtil;

public final class SubRangeMap extends SortedIntMap {
    public transient SortedMapView entryView;
    public final int highKey;
    public final boolean highUnbounded;
    public final boolean lowUnbounded;
    public final int lowKey;
    public final IntTreeMap root;
    public transient IntKeySet keyView;
    public transient MapViewAdapter valueView;

    @Override
    public final IntKeyComparator intComparator() {
        // getClass only forces a NullPointerException when root is null; the same call appears
        // before each key comparison.
        this.root.getClass();
        // A null comparator means keys follow natural int order, matching the Integer.compare
        // calls used throughout.
        return null;
    }

    @Override
    public final Comparator comparator() {
        intComparator();
        return null;
    }

    public SubRangeMap(IntTreeMap intTreeMap, int i, boolean z, int i2, boolean z2) {
        this.root = intTreeMap;
        // The order check applies only when both sides are bounded. Equal keys are allowed and
        // give an empty range.
        if (!z && !z2) {
            intTreeMap.getClass();
            if (Integer.compare(i, i2) > 0) {
                throw new IllegalArgumentException("Start key (" + i + ") is larger than end key (" + i2 + ")");
            }
        }
        this.lowKey = i;
        this.lowUnbounded = z;
        this.highKey = i2;
        this.highUnbounded = z2;
        // The tree's default value is copied once here and returned for missing or out-of-range
        // keys.
        this.defaultValue = intTreeMap.defaultValue;
    }

    public final TreeNode lastEntry() {
        IntTreeMap intTreeMap = this.root;
        if (intTreeMap.root == null) {
            return null;
        }
        TreeNode entry;
        if (this.highUnbounded) {
            entry = intTreeMap.lastEntry;
        } else {
            int highKey = this.highKey;
            entry = intTreeMap.findNearestEntry(highKey);
            int i = entry.key;
            intTreeMap.getClass();
            // Because highKey is excluded, an entry found at or above it is replaced by its
            // predecessor. Example: with keys 3, 7, 12 and range [5, 12), if 12 is found the code
            // steps back to 7, and 7 passes the low check.
            if (Integer.compare(i, highKey) >= 0) {
                entry = entry.previous();
            }
        }
        if (entry == null) {
            return null;
        }
        if (this.lowUnbounded) {
            return entry;
        }
        int i2 = entry.key;
        intTreeMap.getClass();
        // An entry below lowKey means nothing in the tree falls inside the range.
        if (Integer.compare(i2, this.lowKey) >= 0) {
            return entry;
        }
        return null;
    }

    @Override
    public final void clear() {
        // Removal goes through the range iterator, so only entries inside the range are deleted.
        TreeRangeIterator treeRangeIterator = new TreeRangeIterator(this);
        while (treeRangeIterator.hasNext()) {
            treeRangeIterator.nextEntry();
            treeRangeIterator.remove();
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        TreeRangeIterator treeRangeIterator = new TreeRangeIterator(this);
        while (treeRangeIterator.hasNext()) {
            Object value = treeRangeIterator.nextEntry().value;
            if (value == null ? obj == null : value.equals(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int firstIndex() {
        // Lowest key in range. An empty range throws NoSuchElementException.
        TreeNode firstEntry = firstEntry();
        if (firstEntry != null) {
            return firstEntry.key;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object get(int i) {
        // Out-of-range keys return the default without touching the tree, even if the tree holds
        // them.
        if (inRange(i)) {
            TreeNode entry = this.root.findEntry(i);
            if (entry != null) {
                return entry.value;
            }
        }
        return this.defaultValue;
    }

    @Override
    public final ValueCollection values() {
        if (this.valueView == null) {
            this.valueView = new MapViewAdapter(3, this);
        }
        return this.valueView;
    }

    @Override
    public final boolean isEmpty() {
        TreeNode firstEntry = this.root.firstEntry;
        return !(firstEntry() != null);
    }

    @Override
    public final SubRangeMap subMapRange(int i, int i2) {
        if (this.highUnbounded && this.lowUnbounded) {
            return new SubRangeMap(this.root, i, false, i2, false);
        }
        // Requested bounds are clamped into this view's bounds. If clamping leaves them equal to
        // the current ones, the same view is returned. Example: in [10, 20), a request for 5 to 25
        // clamps to 10 to 20 and returns this, and 12 to 15 gives a new view. A request for 25 to
        // 30 clamps the end to 20, and the constructor then throws because 25 > 20.
        if (!this.highUnbounded) {
            this.root.getClass();
            if (Integer.compare(i2, this.highKey) >= 0) {
                i2 = this.highKey;
            }
        }
        if (!this.lowUnbounded) {
            this.root.getClass();
            if (Integer.compare(i, this.lowKey) <= 0) {
                i = this.lowKey;
            }
        }
        return (this.highUnbounded || this.lowUnbounded || i != this.lowKey || i2 != this.highKey) ? new SubRangeMap(this.root, i, false, i2, false) : this;
    }

    @Override
    public final SubRangeMap headMapAt(int i) {
        // An unbounded top takes i directly. A bounded top only narrows, so an i at or above
        // highKey returns this.
        if (this.highUnbounded) {
            return new SubRangeMap(this.root, this.lowKey, this.lowUnbounded, i, false);
        }
        this.root.getClass();
        return Integer.compare(i, this.highKey) < 0 ? new SubRangeMap(this.root, this.lowKey, this.lowUnbounded, i, false) : this;
    }

    @Override
    public final IntKeySet keySet() {
        if (this.keyView == null) {
            this.keyView = new IntKeySet(this);
        }
        return this.keyView;
    }

    @Override
    public final boolean hasIndex(int i) {
        return inRange(i) && this.root.hasIndex(i);
    }

    @Override
    public final Object putValue(int i, Object obj) {
        IntTreeMap intTreeMap = this.root;
        // modified is cleared first so the value checked afterwards reflects only this put. When
        // the tree sets it, defaultValue is returned in place of the tree's result.
        intTreeMap.modified = false;
        if (inRange(i)) {
            Object putValue = intTreeMap.putValue(i, obj);
            return intTreeMap.modified ? this.defaultValue : putValue;
        }
        // The message shows the key and both bounds, using - for an unbounded side.
        StringBuilder message = Codec.stringBuilderOf("Key (", i, ") out of range [");
        message.append(this.lowUnbounded ? "-" : String.valueOf(this.lowKey));
        message.append(", ");
        throw new IllegalArgumentException(MathUtil.buildString(message, this.highUnbounded ? "-" : String.valueOf(this.highKey), ")"));
    }

    @Override
    public final SubRangeMap tailMapAt(int i) {
        // Mirror of headMapAt: a bounded bottom only moves up, so an i at or below lowKey returns
        // this.
        if (this.lowUnbounded) {
            return new SubRangeMap(this.root, i, false, this.highKey, this.highUnbounded);
        }
        this.root.getClass();
        return Integer.compare(i, this.lowKey) > 0 ? new SubRangeMap(this.root, i, false, this.highKey, this.highUnbounded) : this;
    }

    @Override
    public final int lastIndex() {
        TreeNode lastEntry = lastEntry();
        if (lastEntry != null) {
            return lastEntry.key;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final SortedMapView createEntries() {
        if (this.entryView == null) {
            this.entryView = new SortedMapView(1, this);
        }
        return this.entryView;
    }

    @Override
    public final Object remove(int i) {
        IntTreeMap intTreeMap = this.root;
        intTreeMap.modified = false;
        if (!inRange(i)) {
            return this.defaultValue;
        }
        Object remove = intTreeMap.remove(i);
        // When modified stays false, defaultValue is returned in place of the tree's result.
        return !intTreeMap.modified ? this.defaultValue : remove;
    }

    @Override
    public final int size() {
        // Counting walks every entry in the range, so the cost grows with the number of entries in
        // range.
        TreeRangeIterator treeRangeIterator = new TreeRangeIterator(this);
        int i = 0;
        while (treeRangeIterator.hasNext()) {
            i++;
            treeRangeIterator.nextEntry();
        }
        return i;
    }

    /**
     * The low bound is inclusive and the high bound exclusive: with [5, 10), 5 is in and 10 is
     * out.
     */
    public final boolean inRange(int i) {
        if (!this.lowUnbounded) {
            this.root.getClass();
            if (Integer.compare(i, this.lowKey) < 0) {
                return false;
            }
        }
        if (!this.highUnbounded) {
            this.root.getClass();
            if (Integer.compare(i, this.highKey) >= 0) {
                return false;
            }
        }
        return true;
    }

    public final TreeNode firstEntry() {
        TreeNode entryRelative;
        IntTreeMap intTreeMap = this.root;
        if (intTreeMap.root == null) {
            return null;
        }
        if (this.lowUnbounded) {
            entryRelative = intTreeMap.firstEntry;
        } else {
            int lowKey = this.lowKey;
            // When the nearest entry lies below lowKey, the first candidate is its in-order
            // successor; otherwise the nearest entry itself is used.
            TreeNode nearest = intTreeMap.findNearestEntry(lowKey);
            int i = nearest.key;
            intTreeMap.getClass();
            if (Integer.compare(i, lowKey) < 0) {
                // In-order successor: the right child, then leftmost unless the links are threads.
                entryRelative = nearest.right;
                // Sign bit of flags set: right already points to the successor. Bit 30 (1073741824)
                // clear: left is a real child to descend.
                if ((nearest.flags & Integer.MIN_VALUE) == 0) {
                    while ((entryRelative.flags & 1073741824) == 0) {
                        entryRelative = entryRelative.left;
                    }
                }
            } else {
                entryRelative = nearest;
            }
        }
        if (entryRelative == null) {
            return null;
        }
        if (this.highUnbounded) {
            return entryRelative;
        }
        int i2 = entryRelative.key;
        intTreeMap.getClass();
        // A candidate at or above highKey means the range is empty. Example: with keys 3, 7, 12
        // and range [8, 12), the candidate is 12, which is rejected, giving null.
        if (Integer.compare(i2, this.highKey) >= 0) {
            return null;
        }
        return entryRelative;
    }
}
