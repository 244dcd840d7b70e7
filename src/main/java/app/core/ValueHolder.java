/*
 * Mutable box around one value of type T, which stays null until a value is given. Equality and
 * hashing follow only the held value.
 */
package app.core;

import java.util.Objects;

public class ValueHolder<T> {
   public T value;

   public ValueHolder(T value) {
      super();
      this.value = value;
   }

   public ValueHolder() {
      super();
   }

   public T getValue() {
      return this.value;
   }

   public final boolean hasValue() {
      boolean present;
      // A null value counts as having no value.
      if (this.value != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public final boolean equals(Object o) {
      // Classes must match exactly, so a subclass holder never equals a plain ValueHolder, even
      // when both hold the same value.
      if (o != null && this.getClass() == o.getClass()) {
         ValueHolder other = (ValueHolder)o;
         return Objects.equals(this.value, other.value);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hashCode(this.value);
   }
}
