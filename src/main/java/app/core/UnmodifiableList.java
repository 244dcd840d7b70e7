package app.core;

/**
 * add and set always throw UnsupportedOperationException.
 */
public final class UnmodifiableList extends IteratorWrapper implements MutableIterator {
   @Override
   public final void add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object o) {
      throw new UnsupportedOperationException();
   }

   protected UnmodifiableList() {
      super(null);
   }
}
