/*
 * Read-only list cursor that unwraps the values of the nodes NodeCursor steps through forward and
 * backward; set and add always throw UnsupportedOperationException.
 */
package app.core;

public final class NodeListIterator3 extends NodeCursor implements ListCursor {
   protected NodeListIterator3() {
      super(null);
   }

   @Override
   public final Object next() {
      return this.nextNode().value;
   }

   @Override
   public final Object previous() {
      return this.previousNode().value;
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
