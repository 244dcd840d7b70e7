/*
 * Node holding one short, equal by value, with a matching hash and text like ShortValue(value=5).
 */
package app.core;

public final class ShortValue extends AbstractNode {
   public final short value;

   public ShortValue(short value) {
      super(0);
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShortValue)) {
         return false;
      } else {
         ShortValue other = (ShortValue) o;
         Short boxed = this.value;
         short own = boxed;
         boxed = other.value;
         // One side is a primitive short, so == unboxes and compares numbers, not Short
         // identities.
         return own == boxed;
      }
   }

   @Override
   public final int hashCode() {
      // A Short hashes to its value as an int, so -3 hashes to -3 and equal values share a hash.
      return Short.valueOf(this.value).hashCode();
   }

   @Override
   public final String toString() {
      return CollectionUtil.newStringBuilder("ShortValue(value=").append(Short.valueOf(this.value).shortValue()).append(')').toString();
   }
}
