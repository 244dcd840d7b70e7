/*
 * Rewrite rule that matches a three-slot pattern at the cursor: one instruction, a list of
 * instructions, then one more instruction. The rewrite only goes ahead when the last listed
 * instruction's output is an unlocked versioned value. It then rewires the loads, removes the
 * current instruction, gives the affected values new versions and inserts a ValueSwap that records
 * all four.
 */
package app.core;

import app.check.SlotCheck;
import java.util.List;

public final class MatchRewriteRule implements RewriteRule {
   public int state;
   /**
    * apply returns false without rewriting while this is null; this is not the first-slot
    * instruction used later.
    */
   public OwnerNode target;
   public final SlotPredicate firstSlot;
   public final ListSlot listSlot;
   public final SlotPredicate secondSlot;
   public final PatternMatcher matcher;

   public MatchRewriteRule() {
      this.state = 0;
      this.firstSlot = new SlotPredicate(new SlotCheck(29, this));
      this.listSlot  = new ListSlot(new SlotFilter(0, this));
      this.secondSlot = new SlotPredicate(new SlotCheck(28, this));
      // The array order sets the order of the three slots in the pattern.
      SlotMatcher[] slots = new SlotMatcher[]{this.firstSlot, this.listSlot, this.secondSlot};
      this.matcher = new PatternMatcher(false, slots);
   }

   @Override
   public final boolean apply(InstructionCursor cursor) {
      MatchResult match = this.matcher.match(cursor);
      if (match == null) {
         return false;
      } else {
         OwnerNode owner = this.target;
         if (owner == null) {
            return false;
         } else {
            owner = (OwnerNode) this.firstSlot.get2(match);
            ListSlot slot = this.listSlot;
            List nodes = (List) match.captures.get(slot.index);
            Instruction copy = this.secondSlot.get2(match);
            // Only the last captured instruction matters; its output is either a single versioned
            // value or a group whose last member is used.
            Context2 last = ((Instruction) nodes.get(nodes.size() - 1)).outValue();
            VersionedValue value;
            if (last instanceof VersionedValue) {
               value = (VersionedValue) last;
            } else if (last instanceof ValueGroup) {
               VersionedValue[] values = ((ValueGroup) last).values;
               value = values[values.length - 1];
            } else {
               value = null;
            }

            // Every false return comes before the first change, so a failed apply leaves the
            // instructions untouched.
            if (value == null) {
               return false;
            } else if (value.meta.isLocked()) {
               return false;
            } else {
               // From here the rewrite commits. copy (the load) stops reading the stored local and
               // its readers read fresh instead, the store is removed, and the cursor is moved to copy.
               VersionedValue fresh = (VersionedValue) owner.inputs.get(0);
               owner.outValue().detach(copy);
               copy.outValue().rebind(null, fresh);
               cursor.removeCurrent();
               InstructionFilter filter = new InstructionFilter(0, copy);
               cursor.seek(filter);
               // If fresh has version 4, value is renamed to version 4 and fresh moves to version
               // 5, so the two never share a version.
               VersionedValue renamed = value.withVersion(fresh.version);
               VersionedValue next = fresh.withVersion(renamed.version + 1);
               fresh.rebind(null, next);
               value.rebind(null, renamed);
               ValueSwap swap = new ValueSwap(renamed, next, fresh, value);
               cursor.insert(null, swap);
               CollectionUtil.skip(cursor, 2);
               return true;
            }
         }
      }
   }

   /**
    * Leaves state and target unchanged.
    */
   @Override
   public final void reset() {
   }
}
