package app.core;

import java.util.List;
import java.util.function.Predicate;

/**
 * Pattern slot for exactly one instruction, tested by the predicate; get2 reads its capture at the
 * index given through setIndex.
 */
public final class SlotPredicate implements SlotMatcher {
   public final Predicate predicate;
   public int index;

   public SlotPredicate(Predicate predicate) {
      // -1 means no position is assigned yet; get2 needs setIndex to have been called first.
      this.index = -1;
      this.predicate = predicate;
   }

   public final Instruction get2(MatchResult match) {
      return (Instruction) ((List) match.captures.get(this.index)).get(0);
   }

   @Override
   public final Predicate predicate() {
      return this.predicate;
   }

   @Override
   public final int arity() {
      return 1;
   }

   @Override
   public final int width() {
      return 1;
   }

   @Override
   public final void setIndex(int index) {
      this.index = index;
   }
}
