/*
 * Immutable node that holds a 16-bit value and is compared by value; toString prints it unsigned,
 * so a stored -1 shows as 65535.
 */
package app.core;

final public class UShortValue extends AbstractNode {
   public final short value;

   public UShortValue(short value) {
      super(0);
      this.value = value;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UShortValue)) {
         return false;
      } else {
         UShortValue that = (UShortValue)other;
         return this.value == that.value;
      }
   }

   public final int hashCode() {
      // Uses the signed value, which agrees with equals.
      return this.value;
   }

   public final String toString() {
      return Codec.newStringBuilder("UShortValue(value=").append((Object)String.valueOf(this.value & 0xffff)).append(')').toString();
   }
}
