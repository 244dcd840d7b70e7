/*
 * Immutable pairing of a reference target with an int index.
 */
package app.core;

public final class IndexedRef {
   public final RefTarget target;
   public final int index;

   public IndexedRef(RefTarget target, int index) {
      this.target = target;
      this.index = index;
   }
}
