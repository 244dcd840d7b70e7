package app.core;

/**
 * Read-only cursor that returns node values; set and add always throw.
 */
public final class NodeListIterator3 extends AbstractNodeListIterator implements ListCursor {
   protected NodeListIterator3() {
      super(null);
   }

   @Override
   public final Object next() {
      return this.getNext().value;
   }

   @Override
   public final Object previous() {
      return this.getPrevious().value;
   }

   @Override
   public final void set(Object item) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void add(Object item) {
      throw new UnsupportedOperationException();
   }
}
