/*
 * Read-only list iterator over the values array of an IntLinkedMap, starting at position 0.
 * IndexCursor's advance and retreat supply each index to read.
 */
package app.core;

public final class IntArrayIterator extends IndexCursor implements IntCursor {
   public Object next() {
      int index = this.advance();
      IntLinkedMap map = this.array;
      return map.values[index];
   }

   public Object previous() {
      int index = this.retreat();
      IntLinkedMap map = this.array;
      return map.values[index];
   }

   /**
    * Mutation is not supported. A non-Integer argument still fails the cast before the
    * UnsupportedOperationException is thrown.
    */
   public void add(Object element) {
      Integer value = (Integer)element;
      throw new UnsupportedOperationException();
   }

   public void set(Object element) {
      Integer value = (Integer)element;
      throw new UnsupportedOperationException();
   }

   /**
    * This is the primitive variant, which returns the value without boxing it.
    */
   public int nextInt() {
      return this.array.values[this.advance()];
   }

   public int previousInt() {
      return this.array.values[this.retreat()];
   }

   public IntArrayIterator(IntLinkedMap array) {
      super(array, 0);
      this.array = array;
   }

   public final IntLinkedMap array;
}
