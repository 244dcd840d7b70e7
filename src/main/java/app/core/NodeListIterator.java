/*
 * Iterates the entries of an IdentityLinkedMap as MapEntryView objects. Each call to next or
 * previous builds a new view and remembers it in lastReturned. Adding and replacing are not
 * supported.
 */
package app.core;

public final class NodeListIterator extends ListCursorBase implements ListCursor {

   public final IdentityLinkedMap list;
   public MapEntryView lastReturned;

   public NodeListIterator(IdentityLinkedMap list) {
      super(list, 0);
      this.list = list;
   }

   @Override
   public final Object next() {
      return lastReturned = new MapEntryView(list, advance(), 0);
   }

   @Override
   public final Object previous() {
      return lastReturned = new MapEntryView(list, retreat(), 0);
   }

   @Override
   public final void remove() {
      super.remove();
      // After removal, the last returned view gets index -1. This requires a prior next or
      // previous call, or lastReturned is null.
      lastReturned.index = -1;
   }

   @Override
   public final void add(Object object) {
      // The argument is cast first, so an argument that is not an ObjectIntEntry fails with a
      // ClassCastException before the UnsupportedOperationException is thrown.
      ObjectIntEntry element = (ObjectIntEntry) object;
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object object) {
      ObjectIntEntry element = (ObjectIntEntry) object;
      throw new UnsupportedOperationException();
   }
}
