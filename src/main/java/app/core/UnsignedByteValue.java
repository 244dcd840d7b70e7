/*
 * Wraps a single byte as a value node whose equality and hashing use the raw byte and whose string
 * form prints that byte as unsigned.
 */
package app.core;

public final class UnsignedByteValue extends AbstractNode {
   public final byte value;

   public UnsignedByteValue(byte value) {
      super(0);
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnsignedByteValue)) {
         return false;
      } else {
         UnsignedByteValue that = (UnsignedByteValue)other;
         return this.value == that.value;
      }
   }

   @Override
   public final int hashCode() {
      return Byte.hashCode(this.value);
   }

   @Override
   public final String toString() {
      StringBuilder builder = Codec.newStringBuilder("UByteValue(value=");
      // Masking with 0xff prints the byte in the range 0 to 255, so a stored -1 appears as 255,
      // while equals and hashCode still use the signed value.
      builder.append(String.valueOf(this.value & 0xff));
      builder.append(')');
      return builder.toString();
   }
}
