/*
 * Roots a family of values; ArrayValue wraps an ArrayList of elements and compares, hashes and
 * prints by that list alone.
 */
package app.core;

import java.util.ArrayList;

public abstract class Value {
   public static final class ArrayValue extends Value {
      /**
       * The list is stored as passed, not copied, so later changes to it change equality and hash.
       */
      public final ArrayList elements;

      public ArrayValue(ArrayList elements) {
         this.elements = elements;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ArrayValue)) {
            return false;
         } else {
            ArrayValue that = (ArrayValue)other;
            if (!Checks.areEqual(this.elements, that.elements)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         // The hash follows the ArrayList, so it depends on element order and on each element's
         // hash.
         return this.elements.hashCode();
      }

      @Override
      public final String toString() {
         StringBuilder builder = CollectionUtil.newStringBuilder("ArrayValue(elements=");
         builder.append(this.elements);
         builder.append(')');
         return builder.toString();
      }
   }
}
