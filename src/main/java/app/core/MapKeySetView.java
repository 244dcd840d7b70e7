package app.core;

/**
 * Live key view: lookups, size and clear act directly on the backing map.
 */
public final class MapKeySetView extends SetBase {
   public final HashMapBase map;

   public MapKeySetView(HashMapBase map) {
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
   public final NodeIterator iterator() {
      return new ArrayIterator4(this.map);
   }

   @Override
   public final boolean remove(Object key) {
      HashMapBase map = this.map;
      // removeKey reports nothing, so removal is detected by comparing the size before and after.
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
