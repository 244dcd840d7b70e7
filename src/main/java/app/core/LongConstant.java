/*
 * Wraps one long as a constant value that compares by value. Two instances are equal exactly when
 * their longs match, and hashCode uses Long.hashCode, so equal constants hash alike.
 */
package app.core;

public final class LongConstant extends ConstantValue {
   public final long value;

   public LongConstant(long value) {
      super(0);
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof LongConstant)
            ? false
            : this.value == ((LongConstant)o).value;
      }
   }

   @Override
   public final int hashCode() {
      return ((Long)this.value).hashCode();
   }

   @Override
   public final String toString() {
      // For a value of 5 this yields LongValue(value=5).
      return "LongValue(value=" + this.value + ')';
   }
}
