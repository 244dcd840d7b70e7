/*
 * Wraps a value with a Guava Equivalence so that equals and hashCode follow that equivalence
 * instead of the value's own methods. Two wrappers match only when their equivalences are equal,
 * which lets values be compared by a custom rule inside hash-based collections.
 */
package app.core;

import com.google.common.base.Equivalence;
import java.io.Serializable;
import java.util.Objects;

public final class EquivalenceWrapper implements Serializable {
   public final Equivalence equivalence;
   public final Object value;

   public EquivalenceWrapper(Equivalence equivalence, Object value) {
      this.equivalence = Objects.requireNonNull(equivalence);
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof EquivalenceWrapper)) {
         return false;
      } else {
         EquivalenceWrapper that = (EquivalenceWrapper)other;
         if (this.equivalence.equals(that.equivalence)) {
            Equivalence equivalence = this.equivalence;
            if (this.value == that.value) {
               return true;
            }

            // Two nulls already matched by the identity check above, and one null against a
            // non-null never matches, so equivalent only ever sees two non-null values.
            return this.value != null && that.value != null && equivalence.equivalent(this.value, that.value);
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      Equivalence equivalence = this.equivalence;
      Object value = this.value;
      // A null value hashes to 0, which agrees with equals treating only two nulls as equal.
      return value == null ? 0 : equivalence.hash(value);
   }

   @Override
   public String toString() {
      String equivalenceText = String.valueOf(this.equivalence);
      String valueText = String.valueOf(this.value);
      // The 7 reserves room for ".wrap(" and ")", giving text such as "E.wrap(x)".
      return (new StringBuilder(7 + equivalenceText.length() + valueText.length())).append(equivalenceText).append(".wrap(").append(valueText).append(")").toString();
   }
}
