/*
 * Sub-map iterator that rejects add and set with UnsupportedOperationException; all other
 * behaviour comes from SubMapIterator.
 */
package app.core;

public final class UnmodifiableList extends SubMapIterator implements SubIterator {
   @Override
   public final void add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object o) {
      throw new UnsupportedOperationException();
   }

   public UnmodifiableList(NavigableSubMap map) {
      super(map);
   }
}
