/*
 * Stores object keys with int values in a linear-probing hash table. The slots are shared by
 * keyTable, valueTable and links, plus one extra slot at index capacity for the null key. A new
 * key is appended to the tail of the insertion-order list. Removal unlinks the entry, then shifts
 * later keys of the same probe run back into the gap, so lookups that stop at the first empty slot
 * still find them. rehash rebuilds all three arrays by walking that list, so insertion order
 * survives growth and shrinking. firstKey and lastKey read the two ends of the list, while the
 * sub-map views throw UnsupportedOperationException.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

import util.MathUtil;

/**
 * Open-addressing map from objects to ints that keeps insertion order through a
 * doubly linked list packed into {@link #links}: the high 32 bits of an entry hold
 * the previous slot, the low 32 bits the next slot (-1 when absent).
 */
final public class LinkedIntMap extends IntValueMap implements Cloneable, SortedMap {
   /**
    * Whether slot capacity currently holds the null key; masked probes never reach that slot, so
    * the null key needs this flag.
    */
   public transient boolean hasNullKey;
   /**
    * A null entry marks an empty slot, which is why the null key cannot be stored in the probed
    * range.
    */
   public transient Object[] keyTable;
   public transient int[] valueTable;
   public transient LinkedKeySet keys;
   public transient LinkedIntEntrySet entries;
   /**
    * Counts every entry, including the null key.
    */
   public int size;
   public transient long[] links;
   /**
    * Both ends are -1 while the map is empty; otherwise they are the slots of the oldest and
    * newest entries.
    */
   public transient int firstIndex = -1;
   public transient int lastIndex = -1;
   /**
    * Number of probed slots; it must be a power of two because mask is capacity - 1 and probes
    * wrap with it.
    */
   public transient int capacity;
   public transient DualCollectionView valueView;
   public transient int mask;
   /**
    * putValue grows the table once an insertion pushes size past this value; removals shrink it
    * when size drops below a quarter of it.
    */
   public transient int threshold;

   public LinkedIntMap() {
      this(0);
   }

   // The requested size is not used; the table always starts at the default capacity.
   public LinkedIntMap(int expectedSize) {
      this.capacity = MathUtil.arraySize(16, 0.75F);
      this.mask = this.capacity - 1;
      this.threshold = MathUtil.maxFill(this.capacity, 0.75F);
      // Each array has capacity + 1 slots; the last one belongs to the null key.
      this.keyTable = new Object[this.capacity + 1];
      this.valueTable = new int[this.capacity + 1];
      this.links = new long[this.capacity + 1];
   }

   /**
    * Removes the non-null key at slot index and returns its value, closing the gap by
    * backward-shift deletion instead of leaving a marker.
    */
   public final int removeEntry(int index) {
      int old = this.valueTable[index];
      // size drops before unlink runs, so unlink sees the count after removal and, at 0, just
      // resets both ends to -1.
      --this.size;
      this.unlink(index);
      Object[] keyTable = this.keyTable;

      // Shift following entries back so that probe chains stay intact.
      while(true) {
         // Scans forward from the gap; the key at next may fill the gap only if its home slot does
         // not lie cyclically in (index, next].
         int next = index + 1 & this.mask;

         while(true) {
            Object key = keyTable[next];
            // The run has ended: clear the last gap, then halve the table if size fell below a
            // quarter of threshold, but only while capacity exceeds 16.
            if(key == null) {
               keyTable[index] = null;
               if(this.size < this.threshold / 4) {
                  int cap = this.capacity;
                  if(cap > 16) {
                     this.rehash(cap / 2);
                  }
               }

               return old;
            }

            int mask = this.mask;
            int slot = MathUtil.mix(key.hashCode()) & mask;
            // Example with mask 7, index 6 and wrapped next 1: a key homed at 7 stays, since 6 >=
            // 7 fails; a key homed at 5 moves into slot 6; a key homed at 0 stays, since 0 > 1
            // fails.
            if(index <= next ? index >= slot || slot > next : index >= slot && slot > next) {
               keyTable[index] = key;
               int[] valueTable = this.valueTable;
               valueTable[index] = valueTable[next];
               // The moved entry takes its list neighbours with it, so insertion order is
               // unchanged, and its old slot becomes the new gap.
               this.link(next, index);
               index = next;
               break;
            }

            next = next + 1 & mask;
         }
      }
   }

   /**
    * Built on the first call and returned again by later calls.
    */
   public final SortedObjectSet keySet() {
      if(this.keys == null) {
         this.keys = new LinkedKeySet(this);
      }

      return this.keys;
   }

   /**
    * Probes from the mixed hash slot until it finds an equal key or an empty slot; a missing key,
    * or an absent null key, yields defaultValue.
    */
   @Override
   public final int getInt(Object k) {
      if(k == null) {
         return this.hasNullKey?this.valueTable[this.capacity]:this.defaultValue;
      } else {
         Object curr;
         int pos;
         if((curr = this.keyTable[pos = MathUtil.mix(k.hashCode()) & this.mask]) == null) {
            return this.defaultValue;
         } else if(k.equals(curr)) {
            return this.valueTable[pos];
         } else {
            while(!k.equals(curr = this.keyTable[pos = ++pos & this.mask])) {
               if(curr == null) {
                  return this.defaultValue;
               }
            }

            return this.valueTable[pos];
         }
      }
   }

   /**
    * Note the argument order (value, key). An existing key only has its value replaced and keeps
    * its place in the order, and the old value is returned; a new key is appended at the tail and
    * defaultValue is returned.
    */
   @Override
   public final int putValue(int v, Object k) {
      int pos;
      boolean found = false;
      // The null key always lives in slot capacity and needs no probing.
      if(k == null) {
         pos = this.capacity;
         if(this.hasNullKey) {
            found = true;
         } else {
            this.hasNullKey = true;
         }
      } else {
         Object curr;
         if((curr = this.keyTable[pos = MathUtil.mix(k.hashCode()) & this.mask]) != null) {
            if(curr.equals(k)) {
               found = true;
            } else {
               while((curr = this.keyTable[pos = pos + 1 & this.mask]) != null) {
                  if(curr.equals(k)) {
                     found = true;
                     break;
                  }
               }
            }
         }
      }

      if(found) {
         int old = this.valueTable[pos];
         this.valueTable[pos] = v;
         return old;
      }

      this.keyTable[pos] = k;
      this.valueTable[pos] = v;
      // The first entry becomes both head and tail, with -1 in both halves of its link.
      if(this.size == 0) {
         this.lastIndex = this.firstIndex = pos;
         this.links[pos] = -1L;
      } else {
         // Only the low (next) half of the old tail is set to pos. The new entry gets the old tail
         // as prev and all ones as next; with tail 5 and pos 9, links[9] becomes 5 << 32 |
         // 0xFFFFFFFF.
         this.links[this.lastIndex] ^= (this.links[this.lastIndex] ^ (long)pos & 4294967295L) & 4294967295L;
         this.links[pos] = ((long)this.lastIndex & 4294967295L) << 32 | 4294967295L;
         this.lastIndex = pos;
      }

      // size is compared before it is incremented. With threshold 12, the 13th insertion sees 12
      // and grows the table to arraySize(14, 0.75).
      if(this.size++ >= this.threshold) {
         this.rehash(MathUtil.arraySize(this.size + 1, 0.75F));
      }

      return this.defaultValue;
   }

   /**
    * Only the keys are wiped. Stale values and links stay in place but cannot be reached once
    * size, hasNullKey and both ends are reset, and capacity is kept.
    */
   public final void clear() {
      if(this.size != 0) {
         this.size = 0;
         this.hasNullKey = false;
         Arrays.fill(this.keyTable, (Object)null);
         this.lastIndex = this.firstIndex = -1;
      }
   }

   /**
    * The three arrays are copied while key objects are shared. Cached views are cleared so the
    * copy builds its own views over itself rather than reusing views of this map.
    */
   public final Object clone() {
      try {
         LinkedIntMap result = (LinkedIntMap)super.clone();
         result.keys = null;
         result.valueView = null;
         result.entries = null;
         result.hasNullKey = this.hasNullKey;
         result.keyTable = (Object[])this.keyTable.clone();
         result.valueTable = (int[])this.valueTable.clone();
         result.links = (long[])this.links.clone();
         return result;
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }
   }

   public final Comparator comparator() {
      return null;
   }

   public final boolean containsKey(Object k) {
      if(k == null) {
         return this.hasNullKey;
      } else {
         Object curr;
         int pos;
         if((curr = this.keyTable[pos = MathUtil.mix(k.hashCode()) & this.mask]) == null) {
            return false;
         } else if(k.equals(curr)) {
            return true;
         } else {
            while(!k.equals(curr = this.keyTable[pos = pos + 1 & this.mask])) {
               if(curr == null) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final Set entrySet() {
      return this.entrySetLazy();
   }

   /**
    * Returns null when the oldest entry is the null key, because keyTable[capacity] holds null for
    * it; lastKey behaves the same way.
    */
   public final Object firstKey() {
      if(this.size == 0) {
         throw new NoSuchElementException();
      } else {
         return this.keyTable[this.firstIndex];
      }
   }

   /**
    * The null key is removed inline because the shift loop in removeEntry only handles probed
    * slots; the same quarter-threshold shrink applies.
    */
   @Override
   public final int removeValue(Object k) {
      if(k == null) {
         if(this.hasNullKey) {
            this.hasNullKey = false;
            int pos = this.capacity;
            this.keyTable[pos] = null;
            int old = this.valueTable[pos];
            --this.size;
            this.unlink(pos);
            if(this.size < this.threshold / 4) {
               int cap = this.capacity;
               if(cap > 16) {
                  this.rehash(cap / 2);
               }
            }

            return old;
         }

         return this.defaultValue;
      } else {
         Object curr;
         int pos;
         if((curr = this.keyTable[pos = MathUtil.mix(k.hashCode()) & this.mask]) == null) {
            return this.defaultValue;
         } else if(k.equals(curr)) {
            return this.removeEntry(pos);
         } else {
            while(!k.equals(curr = this.keyTable[pos = ++pos & this.mask])) {
               if(curr == null) {
                  return this.defaultValue;
               }
            }

            return this.removeEntry(pos);
         }
      }
   }

   /**
    * Sums key hash XOR value over the probed entries and adds the null key's value on its own, so
    * the result does not depend on slot layout or insertion order.
    */
   public final int hashCode() {
      int remaining = this.hasNullKey ? this.size - 1 : this.size;
      int index = 0;
      int sum = 0;
      int entryHash = 0;

      while(remaining-- != 0) {
         Object key;
         // Empty slots are skipped; counting only non-null keys stops the scan before it reaches
         // the null-key slot.
         while((key = this.keyTable[index]) == null) {
            ++index;
         }

         if(this != key) {
            entryHash = key.hashCode();
         }

         entryHash ^= this.valueTable[index];
         sum += entryHash;
         ++index;
      }

      return this.hasNullKey ? sum + this.valueTable[this.capacity] : sum;
   }

   public final SortedMap headMap(Object k) {
      throw new UnsupportedOperationException();
   }

   /**
    * Values are not indexed, so every slot is scanned. A slot counts only if its key is non-null,
    * because clear and removeEntry leave stale values behind.
    */
   @Override
   public final boolean containsIntValue(int value) {
      int[] val = this.valueTable;
      Object[] key = this.keyTable;
      if(this.hasNullKey && val[this.capacity] == value) {
         return true;
      } else {
         int i = this.capacity;

         while(i-- != 0) {
            if(key[i] != null && val[i] == value) {
               return true;
            }
         }

         return false;
      }
   }

   public final boolean isEmpty() {
      return this.size == 0;
   }

   /**
    * Shares one cached LinkedIntEntrySet with entries() and entrySetLazy().
    */
   @Override
   public final SortedEntrySet createEntries() {
      if(this.entries == null) {
         this.entries = new LinkedIntEntrySet(this);
      }

      return this.entries;
   }

   @Override
   public final SortedEntrySet entries() {
      if(this.entries == null) {
         this.entries = new LinkedIntEntrySet(this);
      }

      return this.entries;
   }

   public final Object lastKey() {
      if(this.size == 0) {
         throw new NoSuchElementException();
      } else {
         return this.keyTable[this.lastIndex];
      }
   }

   // Moves the list links of the entry at slot e to slot i.
   public final void link(int e, int i) {
      // A lone entry becomes both ends with no neighbours; removeEntry reaches this case after it
      // has already decremented size.
      if(this.size == 1) {
         this.lastIndex = i;
         this.firstIndex = i;
         this.links[i] = -1L;
      } else if(this.firstIndex == e) {
         this.firstIndex = i;
         int next = (int)this.links[e];
         // For a moved head only the successor's prev half, the upper 32 bits kept by
         // -4294967296L, is rewritten to i; the moved entry keeps its own link word.
         this.links[next] ^= (((long)i & 4294967295L) << 32 ^ this.links[next]) & -4294967296L;
         this.links[i] = this.links[e];
      } else if(this.lastIndex == e) {
         this.lastIndex = i;
         int prev = (int)(this.links[e] >>> 32);
         this.links[prev] ^= ((long)i & 4294967295L ^ this.links[prev]) & 4294967295L;
         this.links[i] = this.links[e];
      } else {
         // For a middle entry, the predecessor's next half and the successor's prev half both
         // switch to i.
         long link = this.links[e];
         int prev = (int)(link >>> 32);
         int next = (int)link;
         this.links[prev] ^= ((long)i & 4294967295L ^ this.links[prev]) & 4294967295L;
         this.links[next] ^= (((long)i & 4294967295L) << 32 ^ this.links[next]) & -4294967296L;
         this.links[i] = link;
      }

   }

   public final void putAll(Map m) {
      if(0.75F <= 0.5F) {
         int n = MathUtil.arraySize(m.size(), 0.75F);
         if(n > this.capacity) {
            this.rehash(n);
         }
      } else {
         // Pre-sizes for the combined size so super.putAll avoids repeated growth. With 20
         // incoming and 10 present, ceil(30 / 0.75) = 40 rounds up to 64, clamped between 2 and
         // 2^30, and the table is rehashed only if 64 exceeds capacity.
         int n = (int)Math.min(1073741824L, Math.max(2L, MathUtil.nextPowerOfTwo((long)Math.ceil((float)(long)(m.size() + this.size) / 0.75F))));
         if(n > this.capacity) {
            this.rehash(n);
         }
      }

      super.putAll(m);
   }

   public final Set entrySetLazy() {
      if(this.entries == null) {
         this.entries = new LinkedIntEntrySet(this);
      }

      return this.entries;
   }

   public final int size() {
      return this.size;
   }

   public final SortedMap subMap(Object from, Object to) {
      throw new UnsupportedOperationException();
   }

   public final SortedMap tailMap(Object from) {
      throw new UnsupportedOperationException();
   }

   // Removes the entry at slot e from the insertion-order list.
   public final void unlink(int e) {
      // Callers decrement size first, so 0 here means the removed entry was the only one.
      if(this.size == 0) {
         this.lastIndex = this.firstIndex = -1;
      } else if(this.firstIndex == e) {
         // The old head's next half becomes the new head, or -1 if there is none; the new head's
         // prev half is set to all ones.
         this.firstIndex = (int)this.links[e];
         if(this.firstIndex >= 0) {
            this.links[this.firstIndex] |= -4294967296L;
         }
      } else if(this.lastIndex == e) {
         this.lastIndex = (int)(this.links[e] >>> 32);
         if(this.lastIndex >= 0) {
            this.links[this.lastIndex] |= 4294967295L;
         }
      } else {
         long link = this.links[e];
         int prev = (int)(link >>> 32);
         int next = (int)link;
         // Bridges the gap: the predecessor takes the removed entry's next half and the successor
         // takes its prev half.
         this.links[prev] ^= (this.links[prev] ^ link & 4294967295L) & 4294967295L;
         this.links[next] ^= (this.links[next] ^ link & -4294967296L) & -4294967296L;
      }

   }

   public final Collection values() {
      return (Collection)(this.valueView == null?(this.valueView = new DualCollectionView(0, this)):this.valueView);
   }

   // Rebuilds the tables with a new capacity, walking the entries in insertion order.
   public final void rehash(int newCapacity) {
      Object[] oldKeys = this.keyTable;
      int[] oldValues = this.valueTable;
      int newMask = newCapacity - 1;
      int length = newCapacity + 1;
      Object[] newKeys = new Object[length];
      int[] newValues = new int[length];
      // Follows next halves from the head and reinserts each key with fresh linear probing against
      // the new mask.
      int index = this.firstIndex;
      long[] oldLinks = this.links;
      long[] newLinks = new long[length];
      this.firstIndex = -1;
      int remaining = this.size;
      int newPrev = -1;
      int prev = -1;

      while(remaining-- != 0) {
         Object key = oldKeys[index];
         int pos;
         // A null key on the list is the null-key entry and moves to the new extra slot
         // newCapacity.
         if(key != null) {
            pos = MathUtil.mix(key.hashCode());

            while(true) {
               pos &= newMask;
               if(newKeys[pos] == null) {
                  break;
               }

               ++pos;
            }
         } else {
            pos = newCapacity;
         }

         newKeys[pos] = oldKeys[index];
         newValues[pos] = oldValues[index];
         if(prev != -1) {
            // Points the previous new slot's next at pos and sets pos's prev back to it. The next
            // half of pos stays 0 until the following step or the fix-up after the loop.
            newLinks[newPrev] ^= (newLinks[newPrev] ^ (long)pos & 4294967295L) & 4294967295L;
            newLinks[pos] ^= (((long)newPrev & 4294967295L) << 32 ^ newLinks[pos]) & -4294967296L;
         } else {
            this.firstIndex = pos;
            newLinks[pos] = -1L;
         }

         int next = (int)oldLinks[index];
         newPrev = pos;
         prev = index;
         index = next;
      }

      this.links = newLinks;
      this.lastIndex = newPrev;
      // The last copied entry gets next -1; for an empty map both ends stay -1.
      if(newPrev != -1) {
         newLinks[newPrev] |= 4294967295L;
      }

      this.capacity = newCapacity;
      this.mask = newMask;
      // threshold is recomputed for the new capacity, so later growth and shrink checks use the
      // new size.
      this.threshold = MathUtil.maxFill(newCapacity, 0.75F);
      this.keyTable = newKeys;
      this.valueTable = newValues;
   }
}
