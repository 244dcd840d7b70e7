package app.core;

import java.util.NoSuchElementException;

/** Walks the keys of an IntBitSet: the zero key first, then the slots from the highest down. */
public final class IntBitIterator implements ElementIterator {
   public final IntBitSet table;
   public int pos;
   public int remaining;
   public boolean zeroPending;

   public IntBitIterator(IntBitSet table) {
      this.table = table;
      this.pos = table.capacity;
      this.remaining = table.count;
      this.zeroPending = table.hasZeroKey;
   }

   @Override
   public final boolean hasNext() {
      return this.remaining != 0;
   }

   @Override
   public final int nextInt() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
      this.remaining--;
      if (this.zeroPending) {
         this.zeroPending = false;
         return 0;
      }
      while (this.table.keys[--this.pos] == 0) {
      }
      return this.table.keys[this.pos];
   }

   @Override
   public final Object next() {
      return this.nextInt();
   }
}
