/*
 * Iterator over a LongArrayHolder's elements from index 0; next boxes each value, while nextLong
 * returns it without boxing.
 */
package app.core;

public final class LongArrayIterator extends IndexIterator implements LongIterator {
   public final LongArrayHolder array;

   public LongArrayIterator(LongArrayHolder array) {
      super(array, 0);
      this.array = array;
   }

   @Override
   public final Object next() {
      return this.array.elements[this.nextIndex()];
   }

   @Override
   public final long nextLong() {
      return this.array.elements[this.nextIndex()];
   }
}
