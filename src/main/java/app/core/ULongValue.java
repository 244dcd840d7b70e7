/*
 * Constant holding a long whose bits are read as unsigned: toString prints it as an unsigned
 * decimal, while equals and hashCode work on the raw bits.
 */
package app.core;

public final class ULongValue extends ConstantValue {
   public final long value;

   public ULongValue(long value) {
      super(0);
      this.value = value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = Codec.newStringBuilder("ULongValue(value=");
      long number = this.value;
      String text;
      if(number >= 0L) {
         text = Long.toString(number, 10);
         Checks.checkExpressionNotNull(text, "toString(this, checkRadix(radix))");
      } else {
         // Unsigned division by ten: halve first so the dividend fits a signed long
         long radix = 10;
         // For value -1, half is 9223372036854775807, which divided by 10 and doubled gives
         // 1844674407370955160. The remainder 15 is at least 10, so it becomes 5 and the quotient
         // 1844674407370955161, printing 18446744073709551615.
         long quotient = (number >>> 1) / radix << 1;
         long remainder = number - quotient * radix;
         if(remainder >= radix) {
            remainder -= radix;
            quotient += 1L;
         }

         String high = Long.toString(quotient, 10);
         Checks.checkExpressionNotNull(high, "toString(this, checkRadix(radix))");
         String low = Long.toString(remainder, 10);
         Checks.checkExpressionNotNull(low, "toString(this, checkRadix(radix))");
         text = high + low;
      }

      return builder.append(text).append(')').toString();
   }

   @Override
   public final int hashCode() {
      long number = this.value;
      // Folds the high 32 bits into the low 32, as Long.hashCode does.
      return (int)(number ^ number >>> 32);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ULongValue)) {
         return false;
      } else if(this.value != ((ULongValue)other).value) {
         return false;
      } else {
         return true;
      }
   }
}
