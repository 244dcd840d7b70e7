/*
 * Presents an identity-keyed map of long values as a set of entries, reading and changing the
 * map's open-addressing arrays directly. A key's home slot comes from mixing
 * System.identityHashCode and masking with map.mask. Probing then steps linearly until it finds
 * the same reference or an empty slot, and keys are compared with == rather than equals. The null
 * key is kept apart in the extra slot at index capacity and is flagged by containsNullKey.
 * Iteration uses IdentityLongEntryIterator, size is the map's size, and clear empties the map
 * itself.
 */
package app.core;

import java.util.Map;
import util.MathUtil;

public final class LongEntrySet extends AbstractIterable {
   public final IdentityLongMap map;

   public LongEntrySet(IdentityLongMap map) {
      super();
      this.map = map;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object o) {
      // Because the map stores primitive longs, an entry whose value is null or not a Long is
      // never a member.
      if (o instanceof Map.Entry && ((Map.Entry)o).getValue() != null && ((Map.Entry)o).getValue() instanceof Long) {
         Object key = ((Map.Entry)o).getKey();
         boolean notFound = false;
         long value = (Long)((Map.Entry)o).getValue();
         IdentityLongMap map = this.map;
         // The null key never hashes. Its value sits at values[capacity], just past the masked
         // slot range.
         if (key == null) {
            boolean found = notFound;
            if (map.containsNullKey) {
               found = notFound;
               if (map.values[map.capacity] == value) {
                  found = true;
               }
            }

            return found;
         } else {
            Object[] keys = map.keys;
            int slot = MathUtil.mix(System.identityHashCode(key)) & map.mask;
            Object current = keys[slot];
            // An empty home slot ends the search, because linear probing would have placed the key
            // there or in a later slot of the same run.
            if (current == null) {
               return false;
            } else if (key == current) {
               boolean found = notFound;
               if (map.values[slot] == value) {
                  found = true;
               }

               return found;
            } else {
               do {
                  // Masking wraps the probe around the table: with mask 15, slot 15 steps to 0.
                  slot = slot + 1 & map.mask;
                  current = keys[slot];
                  if (current == null) {
                     return false;
                  }
               } while(key != current);

               return map.values[slot] == value;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final SourceIterator typedIterator() {
      return new IdentityLongEntryIterator(this.map);
   }

   @Override
   public final boolean remove(Object o) {
      if (!(o instanceof Map.Entry)) {
         return false;
      } else {
         long value;
         IdentityLongMap map;
         if (((Map.Entry)o).getValue() != null && ((Map.Entry)o).getValue() instanceof Long) {
            Object key = ((Map.Entry)o).getKey();
            value = (Long)((Map.Entry)o).getValue();
            map = this.map;
            if (key == null) {
               // After the count drops, the table halves once size is below a quarter of
               // minCapacity and capacity exceeds 16. For example, with minCapacity 64 and
               // capacity 64, the removal that brings size to 15 rehashes to 32.
               if (map.containsNullKey && map.values[map.capacity] == value) {
                  map.containsNullKey = false;
                  map.keys[map.capacity] = null;
                  if (--map.size < map.minCapacity / 4 && map.capacity > 16) {
                     map.rehash(map.capacity / 2);
                  }

                  return true;
               } else {
                  return false;
               }
            } else {
               Object[] keys = map.keys;
               boolean removed = false;
               int slot = MathUtil.mix(System.identityHashCode(key)) & map.mask;
               Object current = keys[slot];
               if (current == null) {
                  return false;
               } else if (current == key) {
                  if (map.values[slot] == value) {
                     // Hashed slots are cleared through map.removeEntry, while the null-key branch
                     // above clears its fields inline.
                     map.removeEntry(slot);
                     return true;
                  } else {
                     return false;
                  }
               } else {
                  do {
                     slot = slot + 1 & map.mask;
                     current = keys[slot];
                     if (current == null) {
                        return removed;
                     }
                  } while(current != key || map.values[slot] != value);

                  map.removeEntry(slot);
                  removed = true;
                  return removed;
               }
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int size() {
      return this.map.size;
   }
}
