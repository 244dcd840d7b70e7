/*
 * Maps object references to int values by identity (==) and remembers insertion order. Keys sit in
 * an open-addressing table probed linearly from the masked, mixed System.identityHashCode, and the
 * null key takes the extra slot at index capacity. keys, values and links share indices, and
 * firstIndex and lastIndex mark the ends of a doubly linked list threaded through links. putInt
 * appends to that list and grows the table through rehash, which walks the list so order survives.
 * removeAt fills the hole by shifting later entries of the probe run back, using moveLink to
 * repoint their neighbours, and may then shrink the table.
 */
package app.core;

import util.MathUtil;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

public final class IdentityLinkedMap extends AbstractSortedObjectIntMap implements Cloneable, SortedMap {
   /**
    * Counts every entry, including the null key when hasNullKey is set.
    */
   public int size;
   /**
    * Has length capacity + 1. A null in slots 0..capacity-1 marks an empty slot, and slot capacity
    * is reserved for the null key.
    */
   public transient Object[] keys;
   public transient int[] values;
   // each link holds the previous index in its high 32 bits and the next index in its low 32 bits
   public transient long[] links;
   /**
    * Number of hashed slots, which is also the index of the null-key slot.
    */
   public transient int capacity;
   public transient int mask;
   /**
    * firstIndex and lastIndex are -1 while the map is empty; otherwise they are the slots of the
    * oldest and newest entries.
    */
   public transient int firstIndex;
   public transient int lastIndex;
   /**
    * Needed because keys[capacity] holds null whether or not the null key is present.
    */
   public transient boolean hasNullKey;
   /**
    * The three views are created on first request and reused; clone resets them so a copy never
    * hands out views bound to the original.
    */
   public transient KeySetView2 keySetView;
   public transient EntryView entryViewCache;
   public transient ValuesView valuesView;
   /**
    * putInt rehashes once an insert starts with size already at or above this value.
    */
   public transient int threshold;

   public IdentityLinkedMap() {
      this(16);
   }

   public IdentityLinkedMap(int expected) {
      this.firstIndex = -1;
      this.lastIndex = -1;
      if (expected < 0) {
         throw new IllegalArgumentException("The expected number of elements must be nonnegative");
      } else {
         // Sizes the table so that expected entries fit under a 0.75 load factor; each array gets
         // one extra element for the null-key slot.
         int tableSize = MathUtil.arraySize(expected, 0.75F);
         this.capacity = tableSize;
         this.mask = tableSize - 1;
         this.threshold = MathUtil.maxFill(tableSize, 0.75F);
         this.keys = new Object[this.capacity + 1];
         this.values = new int[this.capacity + 1];
         this.links = new long[this.capacity + 1];
      }
   }

   /**
    * Takes the value first and the key second. It returns the replaced value for a key already
    * present, or defaultReturnValue after adding a new entry.
    */
   @Override
   public final int putInt(int value, Object key) {
      int pos;
      if (key == null) {
         pos = this.capacity;
         if (this.hasNullKey) {
            int old = this.values[pos];
            this.values[pos] = value;
            return old;
         }

         this.hasNullKey = true;
      } else {
         Object[] keys = this.keys;
         // Probing starts at the mixed identity hash, masked to a slot in 0..capacity-1.
         int slot = MathUtil.mix(System.identityHashCode(key)) & this.mask;
         Object current = keys[slot];
         if (current != null) {
            if (current == key) {
               pos = slot;
            } else {
               // Linear probing wraps through mask and stops at the first empty slot or at the
               // same reference; equals() is never consulted.
               while(true) {
                  slot = slot + 1 & this.mask;
                  current = keys[slot];
                  pos = slot;
                  if (current == null) {
                     break;
                  }

                  if (current == key) {
                     pos = slot;
                     break;
                  }
               }
            }
         } else {
            pos = slot;
         }

         // A non-null current means the key was found, so only the value changes and the entry
         // keeps its place in the order.
         if (current != null) {
            int old = this.values[pos];
            this.values[pos] = value;
            return old;
         }
      }

      this.keys[pos] = key;
      this.values[pos] = value;
      if (this.size == 0) {
         this.lastIndex = pos;
         this.firstIndex = pos;
         // -1L sets all 64 bits, so both the previous and next halves read as -1.
         this.links[pos] = -1L;
      } else {
         long[] links = this.links;
         int last = this.lastIndex;
         // Replaces only the low 32 bits (next) of the old tail with pos and keeps its high half.
         // For example, a tail link of prev 3, next -1 becomes prev 3, next pos.
         links[last] ^= ((long)pos ^ links[last]) & 4294967295L;
         // The new tail points back at the old tail, and its low half of all ones reads as next =
         // -1.
         this.links[pos] = (long)last << 32 | 4294967295L;
         this.lastIndex = pos;
      }

      int oldSize = this.size++;
      // The test uses the size before the increment. With threshold 12, the 13th insert sees
      // oldSize 12 and triggers the rehash.
      if (oldSize >= this.threshold) {
         this.rehash(MathUtil.arraySize(this.size + 1, 0.75F));
      }

      return this.defaultReturnValue;
   }

   @Override
   public final void clear() {
      // Only keys are wiped. Stale values and links are harmless because every read checks keys or
      // hasNullKey first, and inserts overwrite links.
      if (this.size != 0) {
         this.size = 0;
         this.hasNullKey = false;
         Arrays.fill(this.keys, (Object)null);
         this.lastIndex = -1;
         this.firstIndex = -1;
      }
   }

   @Override
   public final Object clone() {
      IdentityLinkedMap copy;
      try {
         copy = (IdentityLinkedMap)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }

      copy.keySetView = null;
      copy.valuesView = null;
      copy.entryViewCache = null;
      copy.hasNullKey = this.hasNullKey;
      // The arrays are duplicated so that writes to the copy never reach the original's storage.
      copy.keys = (Object[])this.keys.clone();
      copy.values = (int[])this.values.clone();
      copy.links = (long[])this.links.clone();
      return copy;
   }

   @Override
   public final Comparator comparator() {
      // Iteration order comes from the link chain, not from comparing keys.
      return null;
   }

   @Override
   public final boolean containsKey(Object key) {
      if (key == null) {
         return this.hasNullKey;
      } else {
         Object[] keys = this.keys;
         int pos = MathUtil.mix(System.identityHashCode(key)) & this.mask;
         Object current = keys[pos];
         if (current == null) {
            return false;
         } else if (key == current) {
            return true;
         } else {
            do {
               pos = pos + 1 & this.mask;
               current = keys[pos];
               if (current == null) {
                  return false;
               }
            } while(key != current);

            return true;
         }
      }
   }

   @Override
   public final SortedObjectSet keySet() {
      if (this.keySetView == null) {
         this.keySetView = new KeySetView2(this);
      }

      return this.keySetView;
   }

   @Override
   public final SortedIntEntrySet entryView() {
      if (this.entryViewCache == null) {
         this.entryViewCache = new EntryView(this);
      }

      return this.entryViewCache;
   }

   @Override
   public final Set entrySet() {
      return this.entryView();
   }

   @Override
   public final Object firstKey() {
      if (this.size == 0) {
         throw new NoSuchElementException();
      } else {
         return this.keys[this.firstIndex];
      }
   }

   @Override
   public final int getInt(Object key) {
      if (key == null) {
         return this.hasNullKey ? this.values[this.capacity] : this.defaultReturnValue;
      } else {
         Object[] keys = this.keys;
         int pos = MathUtil.mix(System.identityHashCode(key)) & this.mask;
         Object current = keys[pos];
         if (current == null) {
            return this.defaultReturnValue;
         } else if (key == current) {
            return this.values[pos];
         } else {
            do {
               pos = pos + 1 & this.mask;
               current = keys[pos];
               if (current == null) {
                  return this.defaultReturnValue;
               }
            } while(key != current);

            return this.values[pos];
         }
      }
   }

   @Override
   public final boolean containsValue(int value) {
      int[] values = this.values;
      Object[] keys = this.keys;
      if (this.hasNullKey && values[this.capacity] == value) {
         return true;
      } else {
         int pos = this.capacity;

         do {
            if (pos-- == 0) {
               return false;
            }
         } while(keys[pos] == null || values[pos] != value);

         return true;
      }
   }

   @Override
   public final int hashCode() {
      int remaining;
      if (this.hasNullKey) {
         remaining = this.size - 1;
      } else {
         remaining = this.size;
      }

      int pos = 0;
      int hash = 0;
      int entryHash = 0;

      // remaining counts only hashed entries, so the loop stops after the last one without
      // reaching the null-key slot.
      for(; remaining-- != 0; ++pos) {
         while(this.keys[pos] == null) {
            ++pos;
         }

         Object key = this.keys[pos];
         if (this != key) {
            entryHash = System.identityHashCode(key);
         }

         entryHash ^= this.values[pos];
         hash += entryHash;
      }

      return this.hasNullKey ? hash + this.values[this.capacity] : hash;
   }

   @Override
   public final int size() {
      return this.size;
   }

   /**
    * Rebuilds all three arrays at newCapacity by following the old link chain from firstIndex, so
    * insertion order carries over. newCapacity must have room for size entries, or the probe loop
    * cannot find a free slot.
    */
   public final void rehash(int newCapacity) {
      Object[] oldKeys = this.keys;
      int[] oldValues = this.values;
      int newMask = newCapacity - 1;
      int length = newCapacity + 1;
      Object[] newKeys = new Object[length];
      int[] newValues = new int[length];
      int oldPos = this.firstIndex;
      long[] oldLinks = this.links;
      long[] newLinks = new long[length];
      this.firstIndex = -1;
      int remaining = this.size;
      int previous = -1;

      int newPos;
      int last;
      for(last = -1; remaining-- != 0; previous = newPos) {
         Object key = oldKeys[oldPos];
         if (key == null) {
            // The null key moves to the new reserved slot at index newCapacity.
            newPos = newCapacity;
         } else {
            for(newPos = MathUtil.mix(System.identityHashCode(key)) & newMask; newKeys[newPos] != null; newPos = newPos + 1 & newMask) {
            }
         }

         newKeys[newPos] = oldKeys[oldPos];
         newValues[newPos] = oldValues[oldPos];
         // For every entry after the first, the previous entry's low half is set to newPos and the
         // new entry's high half to previous. The new entry's low half stays 0 until the next step
         // or the final tail fix.
         if (last != -1) {
            long link = newLinks[previous];
            newLinks[previous] = link ^ (link ^ (long)newPos & 4294967295L) & 4294967295L;
            link = newLinks[newPos];
            newLinks[newPos] = link ^ (link ^ ((long)previous & 4294967295L) << 32) & -4294967296L;
         } else {
            this.firstIndex = newPos;
            newLinks[newPos] = -1L;
         }

         // The low 32 bits of the old link give the next old slot in insertion order.
         oldPos = (int)oldLinks[oldPos];
         last = newPos;
      }

      this.links = newLinks;
      this.lastIndex = last;
      if (last != -1) {
         // Marks the new tail's next as -1 by setting its low 32 bits.
         newLinks[last] |= 4294967295L;
      }

      this.capacity = newCapacity;
      this.mask = newMask;
      this.threshold = MathUtil.maxFill(this.capacity, 0.75F);
      this.keys = newKeys;
      this.values = newValues;
   }

   @Override
   public final SortedMap headMap(Object toKey) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.size == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final SortedIntEntrySet fastEntrySet() {
      return this.entryView();
   }

   @Override
   public final Object lastKey() {
      if (this.size == 0) {
         throw new NoSuchElementException();
      } else {
         return this.keys[this.lastIndex];
      }
   }

   /**
    * Called when removeAt moves an entry from slot from to slot to. The neighbours and end markers
    * are repointed to to, and from's link word is copied so to keeps the same prev and next. from
    * must be linked.
    */
   public final void moveLink(int from, int to) {
      if (this.size == 1) {
         this.lastIndex = to;
         this.firstIndex = to;
         this.links[to] = -1L;
      } else if (this.firstIndex == from) {
         this.firstIndex = to;
         long[] links = this.links;
         int next = (int)links[from];
         long link = links[next];
         // Rewrites only the high half (prev) of the successor's link to to.
         links[next] = (((long)to & 4294967295L) << 32 ^ link) & -4294967296L ^ link;
         links[to] = links[from];
      } else if (this.lastIndex == from) {
         this.lastIndex = to;
         long[] links = this.links;
         int prev = (int)(links[from] >>> 32);
         long link = links[prev];
         // Rewrites only the low half (next) of the predecessor's link to to.
         links[prev] = link ^ ((long)to & 4294967295L ^ link) & 4294967295L;
         links[to] = links[from];
      } else {
         long[] links = this.links;
         long link = links[from];
         int prev = (int)(link >>> 32);
         int next = (int)link;
         long prevLink = links[prev];
         long target = (long)to & 4294967295L;
         links[prev] = (prevLink ^ target) & 4294967295L ^ prevLink;
         long nextLink = links[next];
         links[next] = (target << 32 ^ nextLink) & -4294967296L ^ nextLink;
         links[to] = link;
      }
   }

   @Override
   public final void putAll(Map map) {
      int newCapacity;
      if (0.75F <= 0.5) {
         newCapacity = MathUtil.arraySize(map.size(), 0.75F);
         if (newCapacity > this.capacity) {
            this.rehash(newCapacity);
         }
      } else {
         int size = this.size;
         // Sizes for both maps together. With size 10 and map.size() 20, ceil(30 / 0.75) = 40,
         // which is rounded up by MathUtil.nextPowerOfTwo and clamped between 2 and 1073741824.
         // Shared keys are counted twice, so the table may be larger than needed.
         newCapacity = (int)Math.min(1073741824L, Math.max(2L, MathUtil.nextPowerOfTwo((long)Math.ceil((long)(map.size() + size) / 0.75F))));
         if (newCapacity > this.capacity) {
            this.rehash(newCapacity);
         }
      }

      super.putAll(map);
   }

   /**
    * Removes the hashed entry at slot pos and returns its value. The hole is filled by backward
    * shifting, so lookups that stop at empty slots still reach every remaining key.
    */
   public final int removeAt(int pos) {
      int oldValue = this.values[pos];
      // size is decremented before unlinkEntry because unlinkEntry reads size 0 as the list having
      // just become empty.
      --this.size;
      this.unlinkEntry(pos);
      Object[] keys = this.keys;

      int next;
      while(true) {
         next = pos + 1 & this.mask;

         Object key;
         while(true) {
            key = keys[next];
            if (key == null) {
               keys[pos] = null;
               // Shrinks once fewer than a quarter of threshold entries remain, but never below 16
               // slots. This runs only after the final hole is cleared.
               if (this.size < this.threshold / 4 && this.capacity > 16) {
                  this.rehash(this.capacity / 2);
               }

               return oldValue;
            }

            int hash = MathUtil.mix(System.identityHashCode(key));
            int mask = this.mask;
            int home = hash & mask;
            // The entry at next may fill the hole unless its home slot lies cyclically in (pos,
            // next]. With pos 5 and next 7, home 6 stays put and home 4 moves. After a wrap, with
            // pos 14, next 1 and home 13, the entry moves.
            if (pos <= next) {
               if (pos >= home || home > next) {
                  break;
               }
            } else if (pos >= home && home > next) {
               break;
            }

            next = next + 1 & mask;
         }

         keys[pos] = key;
         this.values[pos] = this.values[next];
         // Copies the link only after key and value are in place, so the entry keeps its position
         // in the order at its new slot.
         this.moveLink(next, pos);
         pos = next;
      }
   }

   @Override
   public final int removeInt(Object key) {
      if (key == null) {
         if (this.hasNullKey) {
            this.hasNullKey = false;
            Object[] keys = this.keys;
            int pos = this.capacity;
            // The null-key slot lies outside every probe run, so freeing it needs no shifting.
            keys[pos] = null;
            int oldValue = this.values[pos];
            --this.size;
            this.unlinkEntry(this.capacity);
            if (this.size < this.threshold / 4 && this.capacity > 16) {
               this.rehash(this.capacity / 2);
            }

            return oldValue;
         } else {
            return this.defaultReturnValue;
         }
      } else {
         Object[] keys = this.keys;
         int pos = MathUtil.mix(System.identityHashCode(key)) & this.mask;
         Object current = keys[pos];
         if (current == null) {
            return this.defaultReturnValue;
         } else if (key == current) {
            return this.removeAt(pos);
         } else {
            do {
               pos = pos + 1 & this.mask;
               current = keys[pos];
               if (current == null) {
                  return this.defaultReturnValue;
               }
            } while(key != current);

            return this.removeAt(pos);
         }
      }
   }

   @Override
   public final SortedMap subMap(Object fromKey, Object toKey) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final SortedMap tailMap(Object fromKey) {
      throw new UnsupportedOperationException();
   }

   /**
    * Takes pos out of the linked list. Callers must decrement size first: size 0 resets both ends
    * to -1.
    */
   public final void unlinkEntry(int pos) {
      if (this.size == 0) {
         this.lastIndex = -1;
         this.firstIndex = -1;
      } else if (this.firstIndex == pos) {
         long[] links = this.links;
         int next = (int)links[pos];
         this.firstIndex = next;
         if (next >= 0) {
            // The new head's prev becomes -1 when all high bits are set.
            links[next] |= -4294967296L;
         }
      } else if (this.lastIndex == pos) {
         long[] links = this.links;
         int prev = (int)(links[pos] >>> 32);
         this.lastIndex = prev;
         if (prev >= 0) {
            links[prev] |= 4294967295L;
         }
      } else {
         long[] links = this.links;
         long link = links[pos];
         int prev = (int)(link >>> 32);
         int next = (int)link;
         long prevLink = links[prev];
         // The predecessor's low half takes pos's next, and then the successor's high half takes
         // pos's prev.
         links[prev] = (link & 4294967295L ^ prevLink) & 4294967295L ^ prevLink;
         long nextLink = links[next];
         links[next] = (link & -4294967296L ^ nextLink) & -4294967296L ^ nextLink;
      }
   }

   @Override
   public final Collection values() {
      if (this.valuesView == null) {
         this.valuesView = new ValuesView(0, this);
      }

      return this.valuesView;
   }
}
