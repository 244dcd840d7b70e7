package app.core;

import app.common.Helpers;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * An int value map backed by an array of keys and an array of values.
 */
public final class IntArrayMap extends IntValueMap implements Cloneable
{
	/**
	 * An array to record the keys.
	 */
	public Object[] keys;

	/**
	 * An array of integer values.
	 */
	public int[] values;

	/**
	 * The number of elements in this map.
	 */
	public int elementCount;

	/**
	 * Creates an empty array map. The map is initially empty.
	 */
	public IntArrayMap()
	{
		this.keys = CollectionUtil.EMPTY_OBJECTS;
		this.values = Helpers.EMPTY_INT_ARRAY;
	}

	/**
	 * Creates an array value map copying the given map.
	 *
	 * @param map the map to copy.
	 */
	public IntArrayMap(Map map)
	{
		final int n = map.size();
		keys = new Object[n];
		values = new int[n];
		putAll(map);
	}

	@Override
	public int getInt(Object o)
	{
		final Object[] keys = this.keys;
		int i = elementCount;

		// The search runs from the newest entry down. putValue never stores a key twice, so the
		// direction does not change the result.
		while(i-- != 0)
		{
			if(keys[i] == null ? o == null : keys[i].equals(o))
			{
				return values[i];
			}
		}

		// A missing key yields defaultValue, which putValue and removeValue also return when no earlier
		// value existed.
		return defaultValue;
	}

	@Override
	public void clear()
	{
		int i = elementCount;

		while(i-- != 0) keys[i] = null;
		elementCount = 0;
	}

	public Object clone()
	{
		IntArrayMap copy;

		try
		{
			copy = (IntArrayMap) super.clone();
		}
		catch(CloneNotSupportedException e)
		{
			throw new InternalError();
		}

		// The arrays are copied so puts and removals on either map don't show in the other. The
		// key objects themselves are shared.
		copy.keys = (Object[]) this.keys.clone();
		copy.values = this.values.clone();
		return copy;
	}

	@Override
	public boolean containsKey(Object k)
	{
		return indexOf(k) != -1;
	}

	@Override
	public int putValue(int v, Object key)
	{
		int oldValue;
		final int index = indexOf(key);

		if(index != -1)
		{
			oldValue = values[index];
			values[index] = v;

			return oldValue;
		}
		else
		{
			if(elementCount == keys.length)
			{
				// Capacity doubles and starts at 2 from empty, so the array lengths run 2, 4, 8,
				// 16.
				Object[] newKey = new Object[elementCount == 0 ? 2 : elementCount * 2];
				int[] newValue = new int[elementCount == 0 ? 2 : elementCount * 2];
				int i = elementCount;

				while(i-- != 0)
				{
					newKey[i] = keys[i];
					newValue[i] = values[i];
				}

				keys = newKey;
				values = newValue;
			}

			keys[elementCount] = key;
			values[elementCount] = v;
			elementCount++;
			return defaultValue;
		}
	}

	@Override
	public int removeValue(Object k)
	{
		final int i = indexOf(k);

		if(i == -1) return defaultValue;

		final int oldValue = values[i];
		// The entries after i shift left one slot, which keeps insertion order. For example,
		// removing index 1 of 4 moves 2 entries.
		final int tail = elementCount - i - 1;
		System.arraycopy(keys, i + 1, keys, i, tail);
		System.arraycopy(values, i + 1, values, i, tail);
		int last = --elementCount;
		// Clears the freed key slot so it no longer holds the removed key.
		keys[last] = null;
		return oldValue;
	}

	@Override
	public boolean containsIntValue(int v)
	{
		int i = elementCount;

		while(i-- != 0)
		{
			if(values[i] == v)
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean isEmpty()
	{
		return elementCount == 0;
	}

	public TypedEntrySet createEntries()
	{
		return new ArrayMapEntrySet(this);
	}

	public Set keySet()
	{
		return new ArrayKeySet(this.elementCount, this.keys);
	}

	/**
	 * Returns the index of the specified key in this map, or -1 if this map does not contain the key.
	 */
	public int indexOf(Object k)
	{
		final Object[] keys = this.keys;
		int i = elementCount;

		while(i-- != 0)
		{
			if(keys[i] == null ? k == null : keys[i].equals(k))
			{
				return i;
			}
		}

		return -1;
	}

	public int size()
	{
		return elementCount;
	}

	public Collection values()
	{
		return new IntCollectionView(new IntList(values, elementCount));
	}
}
