package app.core;

public final class NodeListIterator extends CursorBase implements ListCursor {

   public final NodeList list;
   public NodeHandle lastReturned;

   public NodeListIterator(NodeList list) {
      super(list, 0);
      this.list = list;
   }

   @Override
   public final Object next() {
      // Every step makes a new handle, so handles from earlier calls are never reused.
      return lastReturned = new NodeHandle(list, advanceIndex());
   }

   @Override
   public final Object previous() {
      return lastReturned = new NodeHandle(list, retreatIndex());
   }

   @Override
   public final void remove() {
      super.remove();
      // The handle last returned is marked detached with index -1 once the element is gone.
      lastReturned.index = -1;
   }

   @Override
   public final void add(Object object) {
      ListNode element = (ListNode) object;
      // add and set always throw. A non-ListNode argument fails the cast first, with
      // ClassCastException.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object object) {
      ListNode element = (ListNode) object;
      throw new UnsupportedOperationException();
   }
}
