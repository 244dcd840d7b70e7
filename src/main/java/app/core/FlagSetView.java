/*
 * A view of the boolean values held in a BooleanValueMap. containsFlag searches the map's arrays
 * directly, while clear, size and iteration pass through to the backing map, so changes to the map
 * show in the view.
 */
package app.core;

public final class FlagSetView extends BooleanCollection {
   public final BooleanValueMap backing;

   public FlagSetView(BooleanValueMap map) {
      this.backing = map;
   }

   // The null key's value is stored at index capacity, past the regular slots
   @Override
   public final boolean containsFlag(boolean flag) {
      BooleanValueMap map = this.backing;
      boolean[] values = map.values;
      Object[] keys = map.keys;
      if(map.hasNullKey && values[map.capacity] == flag) {
         return true;
      } else {
         // Slots are scanned from capacity minus one down to 0, and a null key marks an empty slot
         // whose value is ignored.
         for(int slot = map.capacity; slot != 0; --slot) {
            int index = slot - 1;
            if(keys[index] != null && values[index] == flag) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final BooleanIterator iterator() {
      return new ValueIterator(this.backing);
   }

   @Override
   public final int size() {
      return this.backing.size;
   }
}
