/*
 * Exposes the keys of an ObjectIntOpenMap as a live Set. Lookups, size and clearing act directly
 * on the map, and iteration uses an ArrayIterator4 over the same map.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySetView extends AbstractSet {
   public final ObjectIntOpenMap map;

   public MapKeySetView(ObjectIntOpenMap map) {
      this.map = map;
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final Iterator iterator() {
      return new ArrayIterator4(this.map);
   }

   /**
    * The result of removeKey is not used; removal is detected by comparing the map's size before
    * and after, so removing an absent key returns false.
    */
   @Override
   public final boolean remove(Object key) {
      ObjectIntOpenMap map = this.map;
      int sizeBefore = map.size;
      map.removeKey(key);
      boolean removed;
      if (this.map.size != sizeBefore) {
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }
}
