package app.core;

import util.MathUtil;

/**
 * Open-addressing map from int keys to int values. Key 0 marks an empty slot, so a 0 key is kept
 * apart at slot capacity; count is the number of entries.
 */
public final class IntBitSet {
   public int[] keys;
   public int[] values;
   public int mask;
   public int capacity;
   public boolean hasZeroKey;
   public int count;
   public int maxFill;

   public IntBitSet(int expected) {
      this.allocate(MathUtil.arraySize(expected, 0.75f));
   }

   private void allocate(int size) {
      this.capacity = size;
      this.mask = size - 1;
      this.keys = new int[size + 1];
      this.values = new int[size + 1];
      this.maxFill = MathUtil.maxFill(size, 0.75f);
   }

   /** The slot holding key, or -1 when it is absent. */
   public final int indexOf(int key) {
      if (key == 0) {
         return this.hasZeroKey ? this.capacity : -1;
      }
      int pos = MathUtil.mix(key) & this.mask;
      for (int current; (current = this.keys[pos]) != 0; pos = pos + 1 & this.mask) {
         if (current == key) {
            return pos;
         }
      }
      return -1;
   }

   public final boolean contains(int key) {
      return this.indexOf(key) >= 0;
   }

   /** Stores value under key and returns the slot it sits in. */
   public final int put(int key, int value) {
      int pos = this.indexOf(key);
      if (pos >= 0) {
         this.values[pos] = value;
         return pos;
      }
      if (key == 0) {
         this.hasZeroKey = true;
         pos = this.capacity;
      } else {
         pos = MathUtil.mix(key) & this.mask;
         while (this.keys[pos] != 0) {
            pos = pos + 1 & this.mask;
         }
      }
      this.keys[pos] = key;
      this.values[pos] = value;
      if (this.count++ >= this.maxFill) {
         this.rehash(this.capacity * 2);
         pos = this.indexOf(key);
      }
      return pos;
   }

   public final void remove(int key) {
      int pos = this.indexOf(key);
      if (pos < 0) {
         return;
      }
      this.count--;
      if (pos == this.capacity) {
         this.hasZeroKey = false;
         return;
      }
      // Close the gap: move back each following key whose home slot does not lie after the gap.
      while (true) {
         int gap = pos;
         int current;
         while (true) {
            pos = pos + 1 & this.mask;
            current = this.keys[pos];
            if (current == 0) {
               this.keys[gap] = 0;
               return;
            }
            int home = MathUtil.mix(current) & this.mask;
            if (gap <= pos ? gap >= home || home > pos : gap >= home && home > pos) {
               break;
            }
         }
         this.keys[gap] = current;
         this.values[gap] = this.values[pos];
      }
   }

   public final void clear() {
      java.util.Arrays.fill(this.keys, 0);
      this.hasZeroKey = false;
      this.count = 0;
   }

   private void rehash(int size) {
      int[] oldKeys = this.keys;
      int[] oldValues = this.values;
      int oldCapacity = this.capacity;
      boolean zero = this.hasZeroKey;
      this.allocate(size);
      for (int i = 0; i < oldCapacity; i++) {
         if (oldKeys[i] != 0) {
            int pos = MathUtil.mix(oldKeys[i]) & this.mask;
            while (this.keys[pos] != 0) {
               pos = pos + 1 & this.mask;
            }
            this.keys[pos] = oldKeys[i];
            this.values[pos] = oldValues[i];
         }
      }
      if (zero) {
         this.values[this.capacity] = oldValues[oldCapacity];
      }
   }
}
