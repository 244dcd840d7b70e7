package app.core;

/**
 * Both next and nextInt read owner.items at nextIndex(). The index starts at 0.
 */
public final class ArrayValueIterator2 extends IndexIterator implements ElementIterator {

   public final ArrayHolder owner;
   
   public ArrayValueIterator2 (ArrayHolder holder) {
      super(holder, 0);
      this.owner = holder;
   }
   
   @Override
   public final int nextInt() {
      return this.owner.items[nextIndex()];
   }
   
   @Override
   public final Object next() {
      return this.owner.items[nextIndex()];
   }
}
