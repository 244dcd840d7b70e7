/*
 * Adapts a no-argument test to a Guava Predicate, with a fixed label as its string form; apply
 * requires a Character argument but ignores its value.
 */
package app.core;

import com.google.common.base.Predicate;

public abstract class CharPredicate implements Predicate {
   public final String label;

   public CharPredicate(String label) {
      int marker = Constants.MARKER;
      this.label = label;
   }

   public abstract boolean evaluate();

   @Override
   public final boolean apply(Object value) {
      ((Character)value).charValue();
      return this.evaluate();
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
