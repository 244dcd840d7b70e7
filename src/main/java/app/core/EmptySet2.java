/*
 * Empty set base: equals holds for any empty Set, clone returns the shared EmptySetHolder instance
 * instead of a copy, and remove always throws.
 */
package app.core;

import java.io.Serializable;
import java.util.Set;

public class EmptySet2 extends EmptyCollection implements SetContract, Serializable, Cloneable {
   @Override
   public Object clone() {
      return EmptySetHolder.INSTANCE;
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof Set && ((Set) o).isEmpty();
   }

   @Override
   public final boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }
}
