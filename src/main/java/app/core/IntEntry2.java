/*
 * Immutable int-to-int map entry that is equal to any Map.Entry holding the same two Integer
 * values.
 */
package app.core;

import java.util.Map;

public final class IntEntry2 implements IntIntEntry {
   public final int first;
   public final int second;

   public IntEntry2(int first, int second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Entries are read-only: setValue unboxes its argument and then always throws.
    */
   public Object setValue(Object value) {
      ((Integer)value).intValue();
      throw new UnsupportedOperationException();
   }

   public final int intKey() {
      return this.first;
   }

   public final int intValue() {
      return this.second;
   }

   public String toString() {
      return this.first + "->" + this.second;
   }

   /**
    * XOR of key and value matches the Map.Entry hash rule, because an Integer hashes to its own
    * value. For example, 3->5 hashes to 6.
    */
   public int hashCode() {
      return this.first ^ this.second;
   }

   public boolean equals(Object other) {
      boolean result = false;
      if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)other;
         // A null or non-Integer key or value never matches.
         if (entry.getKey() != null && entry.getKey() instanceof Integer && entry.getValue() != null && entry.getValue() instanceof Integer) {
            if (this.first == (Integer)entry.getKey() && this.second == (Integer)entry.getValue()) {
               result = true;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   public Object getKey() {
      return this.first;
   }

   public Object getValue() {
      return this.second;
   }
}
