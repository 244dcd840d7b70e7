/*
 * Map.Entry view of one slot in an IntBitSet's parallel keys and values arrays. Reads and setValue
 * go straight to the arrays at index, so changes on either side show on the other.
 */
package app.core;

import java.util.Map;

public final class IntPairEntry implements IntIntPair, Map.Entry {
   public final IntBitSet table;
   /**
    * Not final, so one entry object can be pointed at another slot.
    */
   public int index;

   public IntPairEntry(IntBitSet table, int index) {
      this.table = table;
      this.index = index;
   }

   @Override
   public final int getFirst() {
      return this.table.keys[this.index];
   }

   @Override
   public final boolean equals(Object o) {
      boolean isEntry = o instanceof Map.Entry;
      boolean result = false;
      if (!isEntry) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry) o;
         IntBitSet data = this.table;
         // The key and value of o are cast to Integer and unboxed, so o must carry a non-null
         // Integer key and value.
         if (data.keys[this.index] == (Integer) entry.getKey() && data.values[this.index] == (Integer) entry.getValue()) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final Object getKey() {
      return this.table.keys[this.index];
   }

   @Override
   public final Object getValue() {
      return this.table.values[this.index];
   }

   @Override
   public final int hashCode() {
      IntBitSet data = this.table;
      // Fits the Map.Entry hash rule, since an Integer hashes to its own value; key 3 with value 5
      // hashes to 6.
      return data.keys[this.index] ^ data.values[this.index];
   }

   @Override
   public final int getSecond() {
      return this.table.values[this.index];
   }

   @Override
   public final Object setValue(Object o) {
      // The new value must be a non-null Integer; the old value is returned boxed.
      int newValue = (Integer) o;
      int previous = this.table.values[this.index];
      this.table.values[this.index] = newValue;
      return previous;
   }

   @Override
   public final String toString() {
      IntBitSet data = this.table;
      String key = String.valueOf(data.keys[this.index]);
      String value = String.valueOf(data.values[this.index]);
      // Key 3 with value 5 prints as 3=>5, and the builder is sized for both numbers plus the
      // two-character separator.
      return (new StringBuilder(key.length() + 2 + value.length())).append(key).append("=>").append(value).toString();
   }
}
