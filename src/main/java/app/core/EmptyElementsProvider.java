/*
 * Answers every getEmptyElements call with an empty list, ignoring the invoke, type store and
 * scope; the superclass gets the argument 21.
 */
package app.core;

import analysis.types.TypeStore;
import java.util.Collection;
import java.util.Collections;

public final class EmptyElementsProvider extends Checks {
   public EmptyElementsProvider() {
      super(21);
   }

   @Override
   public final Collection getEmptyElements(final InvokeInstruction invoke, TypeStore store, LookupScope scope) {
      return Collections.emptyList();
   }
}
