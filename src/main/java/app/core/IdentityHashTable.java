package app.core;

import java.util.Iterator;
import util.MathUtil;

/**
 * Open-addressing set that compares keys by identity. Keys sit in slots[0..mask] with linear
 * probing; the null key is kept apart at slots[nullKeyIndex].
 */
public final class IdentityHashTable implements Iterable {
   public Object[] slots;
   public int mask;
   public int nullKeyIndex;
   public boolean hasNullKey;
   public int size;
   public int maxFill;

   public IdentityHashTable(int expected) {
      this.allocate(MathUtil.arraySize(expected, 0.75f));
   }

   private void allocate(int capacity) {
      this.slots = new Object[capacity + 1];
      this.mask = capacity - 1;
      this.nullKeyIndex = capacity;
      this.maxFill = MathUtil.maxFill(capacity, 0.75f);
   }

   public final boolean add(Object key) {
      if (key == null) {
         if (this.hasNullKey) {
            return false;
         }
         this.hasNullKey = true;
      } else {
         int pos = MathUtil.mix(System.identityHashCode(key)) & this.mask;
         for (Object current; (current = this.slots[pos]) != null; pos = pos + 1 & this.mask) {
            if (current == key) {
               return false;
            }
         }
         this.slots[pos] = key;
      }
      if (this.size++ >= this.maxFill) {
         this.rehash(this.nullKeyIndex * 2);
      }
      return true;
   }

   public final boolean contains(Object key) {
      if (key == null) {
         return this.hasNullKey;
      }
      return this.find(key) >= 0;
   }

   private int find(Object key) {
      int pos = MathUtil.mix(System.identityHashCode(key)) & this.mask;
      for (Object current; (current = this.slots[pos]) != null; pos = pos + 1 & this.mask) {
         if (current == key) {
            return pos;
         }
      }
      return -1;
   }

   public final boolean remove(Object key) {
      if (key == null) {
         if (!this.hasNullKey) {
            return false;
         }
         this.hasNullKey = false;
         this.size--;
         return true;
      }
      int pos = this.find(key);
      if (pos < 0) {
         return false;
      }
      // Close the gap: move back each following key whose home slot does not lie after the gap.
      while (true) {
         int gap = pos;
         Object current;
         while (true) {
            pos = pos + 1 & this.mask;
            current = this.slots[pos];
            if (current == null) {
               this.slots[gap] = null;
               this.size--;
               return true;
            }
            int home = MathUtil.mix(System.identityHashCode(current)) & this.mask;
            if (gap <= pos ? gap >= home || home > pos : gap >= home && home > pos) {
               break;
            }
         }
         this.slots[gap] = current;
      }
   }

   private void rehash(int capacity) {
      Object[] old = this.slots;
      int oldCapacity = this.nullKeyIndex;
      this.allocate(capacity);
      for (int i = 0; i < oldCapacity; i++) {
         Object key = old[i];
         if (key != null) {
            int pos = MathUtil.mix(System.identityHashCode(key)) & this.mask;
            while (this.slots[pos] != null) {
               pos = pos + 1 & this.mask;
            }
            this.slots[pos] = key;
         }
      }
   }

   @Override
   public final Iterator iterator() {
      return new IdentityMapIterator(this);
   }
}
