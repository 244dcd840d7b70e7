/*
 * Mutable, serializable int holder whose equality, hash and text all follow the current value.
 */
package app.core;

import java.io.Serializable;

public final class IntBox implements Serializable {
   public int value;

   public IntBox(int value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      return other instanceof IntBox && ((IntBox)other).value == this.value;
   }

   /**
    * The hash equals the value, so changing value while the box sits in a hash set makes it
    * unreachable there.
    */
   public int hashCode() {
      return this.value;
   }

   public String toString() {
      return Integer.toString(this.value);
   }
}
