/*
 * Exposes the entries of a LinkedCustomHashMap as a sorted set by reading and editing the map's
 * open-addressing arrays directly. Lookups hash the key with the map's strategy, mix it and mask
 * it to a slot, then probe linearly until the key or an empty slot turns up. The null key lives in
 * the extra slot at index tableSize, flagged by containsNullKey. first and last wrap the map's
 * first and last slot indices in CustomMapEntry objects, and the range views are not supported.
 */
package app.core;

import util.MathUtil;
import java.util.Comparator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedSet;

public final class LinkedEntrySet extends AbstractEntrySortedSet {
   public final LinkedCustomHashMap backing;

   public LinkedEntrySet(LinkedCustomHashMap backing) {
      super();
      this.backing = backing;
   }

   @Override
   public final boolean contains(Object element) {
      boolean isEntry = element instanceof Map.Entry;
      boolean found = false;
      if (!isEntry) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         Object key = entry.getKey();
         Object value = entry.getValue();
         LinkedCustomHashMap map = this.backing;
         Object[] keys = map.keys;
         // The null check goes through the strategy, so any key the strategy treats as the same as
         // null is looked up in the reserved slot at tableSize.
         if (map.strategy.same(key, null)) {
            if (map.containsNullKey) {
               // A match needs an equal value as well as the key; a null stored value matches only
               // a null argument, and equals is called on the stored value, not on the argument.
               if (map.values[map.tableSize] == null ? value == null : map.values[map.tableSize].equals(value)) {
                  found = true;
               }

               return found;
            } else {
               return false;
            }
         } else {
            // The mask keeps the index inside the table; with a mask of 15, a mixed hash of 37
            // lands in slot 5.
            int index = MathUtil.mix(map.strategy.hash(key)) & map.mask;
            // An empty home slot ends the search at once, because an entry is never stored past an
            // empty slot in its probe chain.
            if (keys[index] == null) {
               return false;
            } else {
               if (map.strategy.same(key, keys[index])) {
                  if (map.values[index] == null) {
                     if (value == null) {
                        found = true;
                     }

                     return found;
                  } else {
                     return map.values[index].equals(value);
                  }
               } else {
                  // linear probing until the key or an empty slot is found
                  do {
                     // Masking wraps the probe from the last slot back to 0, so with mask 15, slot
                     // 15 is followed by slot 0; the loop stops only at the key or an empty slot.
                     index = index + 1 & map.mask;
                     if (keys[index] == null) {
                        return false;
                     }
                  } while (!map.strategy.same(key, keys[index]));

                  if (map.values[index] == null) {
                     if (value == null) {
                        found = true;
                     }

                     return found;
                  } else {
                     return map.values[index].equals(value);
                  }
               }
            }
         }
      }
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final Comparator comparator() {
      // A null comparator is the SortedSet way of saying that no Comparator defines the order.
      return null;
   }

   @Override
   public final Object first() {
      LinkedCustomHashMap map = this.backing;
      // An empty map has no first entry, which SortedSet reports with NoSuchElementException;
      // otherwise the returned entry is bound to the slot index held in map.first.
      if (map.entryCount == 0) {
         throw new NoSuchElementException();
      } else {
         return new CustomMapEntry(map, map.first);
      }
   }

   @Override
   public final SortedSet headSet(Object to) {
      // The cast runs before the throw, so an argument that is not a SortedEntry fails with
      // ClassCastException instead of UnsupportedOperationException; subSet and tailSet behave the
      // same way.
      SortedEntry toEntry = (SortedEntry)to;
      throw new UnsupportedOperationException();
   }

   @Override
   public final BidiIterator iterator() {
      // Each call builds a fresh CustomEntryIterator over the backing map.
      return new CustomEntryIterator(this.backing);
   }

   @Override
   public final Object last() {
      LinkedCustomHashMap map = this.backing;
      if (map.entryCount == 0) {
         throw new NoSuchElementException();
      } else {
         return new CustomMapEntry(map, map.last);
      }
   }

   @Override
   public final boolean remove(Object element) {
      if (!(element instanceof Map.Entry)) {
         return false;
      } else {
         LinkedCustomHashMap map = this.backing;
         Map.Entry entry = (Map.Entry)element;
         Object key = entry.getKey();
         Object value = entry.getValue();
         Object[] keys = map.keys;
         if (map.strategy.same(key, null)) {
            // Removing the null key clears its flag and the reserved slot, lowers the count,
            // passes the slot to fixPointers, and may then shrink the table.
            if (map.containsNullKey) {
               if (map.values[map.tableSize] == null ? value == null : map.values[map.tableSize].equals(value)) {
                  map.containsNullKey = false;
                  keys[map.tableSize] = null;
                  map.values[map.tableSize] = null;
                  map.entryCount--;
                  map.fixPointers(map.tableSize);
                  // The table is halved once the count falls below a quarter of maxFill while it
                  // still has more than 16 slots; with tableSize 64 and maxFill 48, it shrinks
                  // when the count drops below 12.
                  if (map.entryCount < map.maxFill / 4 && map.tableSize > 16) {
                     map.rehash(map.tableSize / 2);
                  }

                  return true;
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            int index = MathUtil.mix(map.strategy.hash(key)) & map.mask;
            if (keys[index] == null) {
               return false;
            } else if (map.strategy.same(keys[index], key)) {
               // If the home slot holds the key but a different value, nothing is removed and
               // false is returned.
               if (map.values[index] == null ? value == null : map.values[index].equals(value)) {
                  // Ordinary keys are deleted through removeEntry using the slot index where the
                  // pair was found.
                  map.removeEntry(index);
                  return true;
               } else {
                  return false;
               }
            } else {
               // Probing continues past a slot whose key matches but whose value differs, and ends
               // only at an empty slot or at a slot where both key and value match.
               while (true) {
                  index = index + 1 & map.mask;
                  if (keys[index] == null) {
                     return false;
                  }

                  if (map.strategy.same(keys[index], key)
                     && (map.values[index] == null ? value == null : map.values[index].equals(value))) {
                     map.removeEntry(index);
                     return true;
                  }
               }
            }
         }
      }
   }

   @Override
   public final int size() {
      // The size is the map's entry count, which includes the null-key entry when present, since
      // removing that entry decrements it.
      return this.backing.entryCount;
   }

   @Override
   public final SortedSet subSet(Object from, Object to) {
      SortedEntry fromEntry = (SortedEntry)from;
      SortedEntry toEntry = (SortedEntry)to;
      throw new UnsupportedOperationException();
   }

   @Override
   public final SortedSet tailSet(Object from) {
      SortedEntry fromEntry = (SortedEntry)from;
      throw new UnsupportedOperationException();
   }
}
