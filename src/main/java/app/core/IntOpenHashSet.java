package app.core;

import util.MathUtil;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

/** A hash set of ints using open addressing with linear probing.
 *
 * <P>The key zero is tracked by a flag instead of being stored in the table. The table is
 * filled up to the load factor and then grown. Once it is emptied below <em>one fourth</em>
 * of the fill threshold, it is halved in size as long as it has more than 16 slots.
 */

public final class IntOpenHashSet extends IntSetBase implements Serializable
{
	/** The array of keys. */
	public int[] keys;

	/** The mask for wrapping a position counter. */
	public int mask;

	/** Whether this set contains the key zero. */
	public boolean hasZeroKey;

	/** The current table size. */
	public int capacity;

	/** Threshold after which we rehash, derived from the table size and {@link #loadFactor}. */
	public int maxFill;

	/** Number of entries in the set (including the zero entry, if present). */
	public int size;

	/** The acceptable load factor. */
	public final float loadFactor;

	public IntOpenHashSet()
	{
		this(16);
	}

	/** A hash set holding the ints of values. */
	public IntOpenHashSet(IntValues values) {
		this(values.size());
		addAllIterable(values);
	}

	/** Creates a new hash set.
	 *
	 * @param expected
	 *            the expected number of elements in the hash set.
	 */
	public IntOpenHashSet(final int expected) {
		if (expected < 0) throw new IllegalArgumentException("The expected number of elements must be nonnegative");

		// Every constructor ends here, so the load factor is always .75.
		loadFactor = .75f;
		capacity = MathUtil.arraySize(expected, loadFactor);
		// Masking works as a modulus only when capacity is a power of two.
		mask = capacity - 1;
		maxFill = MathUtil.maxFill(capacity, loadFactor);
		// One slot beyond the probe range: indexes masked by mask never reach capacity, and remove
		// clears that slot for the zero key.
		keys = new int[capacity + 1];
	}

	@Override
	public boolean contains(final int k) {
		int h;

		// Zero marks an empty slot, so it is tracked by the flag and never stored in the table.
		if (k == 0) return hasZeroKey;
		else {
			int curr;
			final int[] key = keys;

			// The starting point.
			if (!((curr = key[h = MathUtil.mix(k) & mask]) == 0)) {
				if (curr == k) return true;
				// There's always an unused entry.
				h = h + 1 & mask;
				while (!((curr = key[h]) == 0)) {
					if (curr == k) return true;
					h = h + 1 & mask;
				}
				return false;
			} else return false;
		}
	}

	@Override
	public boolean add(final int k) {
		int h;
		if (k == 0) {
			if (hasZeroKey) return false;
			hasZeroKey = true;
		} else {
			int curr;
			final int[] key = keys;

			// The starting point.
			if (!((curr = key[h = MathUtil.mix(k) & mask]) == 0)) {
				if (curr == k) return false;
				// There's always an unused entry.
				h = h + 1 & mask;
				while (!((curr = key[h]) == 0)) {
					if (curr == k) return false;
					h = h + 1 & mask;
				}
			}
			key[h] = k;
		}
		// The old size is compared, so growth comes after the insert: with maxFill 12 the add
		// taking size from 12 to 13 grows the table.
		if (size++ >= maxFill) rehash(MathUtil.arraySize(size + 1, loadFactor));

		return true;
	}

	/** Rebuilds the table with the given number of slots.
	 *
	 * @param newN
	 *            the new table size.
	 */
	public void rehash(final int newN) {
		final int[] key = keys;
		int i, t, pos;
		final int newMask = newN - 1;

		pos = capacity;

		final int[] newKey = new int[newN + 1];

		// The zero key is not in the array, so it is left out of the count; the old table is
		// scanned from the top, skipping empty slots.
		for (i = hasZeroKey ? size - 1 : size; i-- != 0;) {
			while (key[--pos] == 0);
			if (!((newKey[t = MathUtil.mix(key[pos]) & newMask]) == 0)) while (!((newKey[t = t + 1 & newMask]) == 0));
			newKey[t] = key[pos];
		}

		capacity = newN;
		mask = newMask;
		maxFill = MathUtil.maxFill(capacity, loadFactor);
		keys =  newKey;
	}

	@Override
	public Object clone()
	{
		IntOpenHashSet c;
		try
		{
			c = (IntOpenHashSet) super.clone();
		}
		catch (final CloneNotSupportedException cantHappen)
		{
			throw new InternalError();
		}
		// The keys array is copied so the clone does not share the table; other fields come from
		// the shallow super.clone.
		c.keys = keys.clone();
		c.hasZeroKey = hasZeroKey;
		return c;
	}

	@Override
	public int hashCode() {
		// Sum of keys, independent of slot order; the zero key adds nothing and is left out of the
		// count.
		int h = 0, j = hasZeroKey ? size - 1 : size, i = 0;
		while (j-- != 0) {
			while (keys[i] == 0) i++;
			h += keys[i];
			i++;
		}
		return h;
	}

	/** Removes the entry at the given slot, counting it out of the size. */
	public void shiftKeys(int pos) {
		size--;
		// Shift entries with the same hash.
		int last, slot; int curr; final int[] key = keys;
		for(;;) {
			last = pos;
			pos = ( pos+1 ) & mask;
			for(;;)
			{
				if ( ( curr = key[ pos ] ) == 0 ) {
					key[last] = 0;
					// Checks whether the set must be rehashed.
					if ( size < maxFill / 4 && capacity > 16 ) rehash( capacity / 2 );
					return;

				}
				slot = MathUtil.mix( curr ) & mask;
				// The entry at pos may move to last only if its home slot is not cyclically within
				// (last, pos]; the two branches cover wrap-around.
				if ( last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos ) break;
				pos = ( pos+1 ) & mask;
			}
			key[ last ] = curr;
		}
	}

	@Override
	public boolean remove(final int k) {
		int h;
		if (k == 0) {
			if (hasZeroKey) {
				hasZeroKey = false;
				keys[capacity] = 0;
				// Shrinks once size drops below a quarter of maxFill, never below 16 slots.
				if (--size < maxFill / 4 && capacity > 16) rehash(capacity / 2);
				return true;
			} else return false;
		}

		int curr;
		final int[] key = keys;

		// The starting point.
		if (((curr = key[h = MathUtil.mix(k) & mask]) == 0)) return false;
		if (k == curr) {
			shiftKeys(h);
			return true;
		}
		while (true) {
			if (((curr = key[h = h + 1 & mask]) == 0)) return false;
			if (k == curr) {
				shiftKeys(h);
				return true;
			}
		}
	}

	@Override
	public boolean isEmpty() { return size == 0; }

	@Override
	public ElementIterator intIterator()
	{
		return new HashSetIterator(this);
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public void clear() {
		if (size == 0) return;
		size = 0;
		hasZeroKey = false;
		Arrays.fill(keys, 0);
	}

	@Override
	public boolean addAll(Collection c)
	{
		if ( loadFactor <= .5 ) {
			int bound = MathUtil.arraySize(c.size(), loadFactor);
			if ( bound > capacity ) rehash( bound );
		} else {
			// Pre-sizes for current plus incoming elements, at least 2 and at most 2^30, and only
			// ever grows: size 10 plus 20 gives ceil(30 / .75) = 40, rounded to 64.
			int bound = (int)Math.min(1 << 30, Math.max(2, MathUtil.nextPowerOfTwo((long)Math.ceil((long)(size() + c.size()) / loadFactor))));
			if ( bound > capacity ) rehash( bound );
		}
		return super.addAll(c);
	}

	@Override
	public boolean addAllIterable(IntValues c)
	{
		if ( loadFactor <= (.5) ) {
			int bound = MathUtil.arraySize(c.size(), loadFactor);
			if ( bound > capacity ) rehash( bound );
		} else {
			int bound = (int)Math.min(1 << 30, Math.max(2, MathUtil.nextPowerOfTwo((long)Math.ceil((long)(size() + c.size()) / loadFactor))));
			if ( bound > capacity ) rehash( bound );
		}
		return super.addAllIterable(c);
	}
}
