/*
 * Presents the entries of an ObjectLinkedMap as a SortedSet whose order is the map's linked order
 * rather than a comparator. contains and remove probe the map's key array themselves. The home
 * slot comes from the mixed hash masked to the table, probing moves one slot at a time, and an
 * empty slot ends the search. A null key is kept in the extra slot at index capacity. Values are
 * matched by reference, not equals, and every sub-range view is unsupported.
 */
package app.core;

import util.MathUtil;
import java.util.Comparator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedSet;

public final class EntrySetView2 extends AbstractIterable implements SortedSet
{
  public final ObjectLinkedMap backing;

  public EntrySetView2(ObjectLinkedMap map)
  {
    backing = map;
  }

  @Override
  public final TypedIterator typedIterator()
  {
      return new LinkedEntryIterator(backing);
  }

  @Override
  public final boolean contains(Object obj)
  {
    if (! (obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry e = (Map.Entry) obj;
    Object k = e.getKey();
    Object v = e.getValue();
    ObjectLinkedMap m = backing;

    // A null key cannot be hashed, so it is looked for only in the reserved slot at index
    // capacity, which counts only while hasNullKey is set.
    if (k == null) {
      return ((m.hasNullKey) && (m.values[m.capacity] == v));
    }

    Object[] arr = m.keys;
    int i = MathUtil.mix(k.hashCode()) & m.mask;
    Object curr = arr[i];

    if (curr == null) {
      return false;
    }
    if (k.equals(curr)) {
      // Comparing values with == means an entry whose value is equal but a different object is
      // reported absent.
      return (m.values[i] == v);
    }
    do {
      i = (i + 1) & m.mask;
      curr = arr[i];
      if (curr == null) {
        return false;
      }
    } while (!k.equals(curr));
    return (m.values[i] == v);
  }

  @Override
  public final boolean remove(Object obj)
  {
    if (! (obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry e = (Map.Entry) obj;
    Object k = e.getKey();
    Object v = e.getValue();
    ObjectLinkedMap m = backing;

    if (k == null) {
      if ((m.hasNullKey) && (m.values[m.capacity] == v)) {
        m.hasNullKey = false;
        m.keys[m.capacity] = null;
        m.values[m.capacity] = null;
        m.count--;
        m.unlink(m.capacity);
        // Shrinks once fewer than a quarter of threshold entries remain and capacity exceeds 16;
        // with capacity 64 and threshold 48, dropping to 11 entries halves capacity to 32.
        if (m.count < m.threshold / 4 && m.capacity > 16) {
          m.rehash(m.capacity / 2);
        }
      } else {
        return false;
      }
    } else {
      Object[] arr = m.keys;
      int i = MathUtil.mix(k.hashCode()) & m.mask;
      Object curr = arr[i];
      if (curr == null) {
        return false;
      }
      if (curr.equals(k)) {
        if (m.values[i] == v) {
          m.removeAt(i);
        } else {
          return false;
        }
      } else {
        do {
          i = (i + 1) & m.mask;
          curr = arr[i];
          if (curr == null) {
            return false;
          }
        } while (!curr.equals(k) || (m.values[i] != v));
        m.removeAt(i);
      }
    }
    return true;
  }

  @Override
  public final int size()
  {
    return backing.count;
  }

  @Override
  public final void clear()
  {
    backing.clear();
  }

  @Override
  public final Comparator comparator()
  {
    return null;
  }

  @Override
  public final SortedSet headSet(Object end)
  {
    MapEntryView2 u = (MapEntryView2) end;
    throw new UnsupportedOperationException();
  }

  @Override
  public final SortedSet subSet(Object start, Object end)
  {
    MapEntryView2 u = (MapEntryView2) start;
    MapEntryView2 v = (MapEntryView2) end;
    throw new UnsupportedOperationException();
  }

  @Override
  public final SortedSet tailSet(Object start)
  {
    MapEntryView2 u = (MapEntryView2) start;
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object first()
  {
    ObjectLinkedMap m = backing;
    if (m.count == 0)
      throw new NoSuchElementException();
    // Builds a LinkedMapEntry for the map's firstIndex slot, and last does the same for lastIndex;
    // an empty map throws instead.
    return new LinkedMapEntry(m, m.firstIndex);
  }

  @Override
  public final Object last()
  {
    ObjectLinkedMap m = backing;
    if (m.count == 0)
      throw new NoSuchElementException();
    return new LinkedMapEntry(m, m.lastIndex);
  }
}
