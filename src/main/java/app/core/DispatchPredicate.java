/*
 * Adapts a PairRules delegate to BiPredicate by casting the first argument to Subject and the
 * second to ClassType, then running one of three delegate checks chosen by the kind fixed at
 * construction.
 */
package app.core;

import analysis.types.ClassType;
import java.util.function.BiPredicate;

public final class DispatchPredicate implements BiPredicate {
   public final int kind;
   public final PairRules delegate;

   public DispatchPredicate(PairRules delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final boolean test(Object a, Object b) {
      PairRules delegate = this.delegate;
      // Kinds 0 and 2 both call isCompatible and kind 1 calls isRelated; kind 3 and any other
      // value call isCovered, so kind 7 behaves like kind 3.
      switch(this.kind) {
         case 0:
            return delegate.isCompatible((Subject)a, (ClassType)b);
         case 1:
            return delegate.isRelated((Subject)a, (ClassType)b);
         case 2:
            return delegate.isCompatible((Subject)a, (ClassType)b);
         case 3:
            return delegate.isCovered((Subject)a, (ClassType)b);
         default:
            return delegate.isCovered((Subject)a, (ClassType)b);
      }
   }
}
