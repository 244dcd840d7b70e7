/*
 * Rewrites one matched three-slot pattern at the cursor: an entry instruction, a start instruction
 * and a group of latch instructions. It runs only when the start reads the entry's result and that
 * value has more than one use. It moves the latch group behind the entry, splits the relevant
 * local slot into a saved and a loaded version joined by a MergeInstruction, points the entry at
 * the loaded version, and then repositions the cursor.
 */
package app.core;

import app.dispatch2.SwitchPredicate;
import app.dispatch3.SlotFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoopTransformer implements CursorTransform {

   public final PatternMatcher matcher;
   public final SlotPredicate headMatcher;
   public final SlotPredicate tailMatcher;
   public final SlotMatcher latchMatcher;

   public LoopTransformer() {
      SlotPredicate headSlot = new SlotPredicate(new SlotFilter(new SlotSelector(10), 1));
      this.headMatcher = headSlot;
      SlotPredicate tailSlot = new SlotPredicate(new TypeCheckPredicate(27));
      this.tailMatcher = tailSlot;
      SlotMatcher latchSlot = new SlotMatcher(new InstructionFilter(26));
      this.latchMatcher = latchSlot;
      MatchSlot[] slots = {headSlot, tailSlot, latchSlot};
      // The matcher slots are head, tail and latch, in that order. The false argument is passed
      // through to PatternMatcher.
      this.matcher = new PatternMatcher(false, slots);
   }

   @Override
   public final void reset() {
   }

   @Override
   public final boolean transform(InsnCursor cursor) {
      MatchResult m = matcher.match(cursor);
      if (m == null) {
         return false;
      }
      EntryInstruction entry = headMatcher.matchIn(m).asEntry();
      StartInstruction loopStart = tailMatcher.matchIn(m).asStart();
      Context2 first = loopStart.operand();
      Context2 second = entry.result;
      // The rewrite needs the start's operand to be the very value the entry produces, compared by
      // identity, with at least two uses. Otherwise the cursor is left untouched and false is
      // returned.
      if (first != second || second.useCount() <= 1) {
         return false;
      }
      SlotMatcher latchGroup = latchMatcher;
      latchGroup.getClass();
      Object group = m.groups.get(latchGroup.key);
      List recentKVars = (List) group;
      LocalSlot existing = (LocalSlot) entry.operand();
      LocalSlot newStmt;
      // With no latch instructions, the start's result slot is the one that gets split.
      if (recentKVars.isEmpty()) {
         newStmt = (LocalSlot) loopStart.result;
      } else {
         ((Instruction) recentKVars.get(0)).setOperand(0, existing);
         Iterator groupIterator = recentKVars.iterator();
         while (groupIterator.hasNext()) {
            Object obj = groupIterator.next();
            Instruction ifStmt = (Instruction) obj;
            Iterator operandIterator = ((ArrayList) ifStmt.operands).iterator();
            while (operandIterator.hasNext()) {
               Object obj2 = operandIterator.next();
               Context2 value = (Context2) obj2;
               value.addUser(ifStmt);
            }
            cursor.add(ifStmt);
         }
         Instruction end = (Instruction) cursor.find(new ListMatch(2, recentKVars));
         // The cursor steps back and then forward once for each latch instruction.
         for (int i = 0; i < recentKVars.size(); i++) {
            cursor.back();
            cursor.next();
         }
         cursor.apply(new ListAction(1, recentKVars));
         cursor.next();
         // The last result slot of the last latch instruction becomes both the merge input and the
         // slot that is split.
         LocalSlot[] lastSlots = ((MultiResult) ((Instruction) recentKVars.get(recentKVars.size() - 1)).result).slots;
         existing = lastSlots[lastSlots.length - 1];
         newStmt = existing;
      }
      // For example, a slot at version 3 yields a saved slot at version 3 and a loaded slot at
      // version 4. The merge combines saved and loaded with the existing slot and takes the
      // entry's origin.
      LocalSlot saved = newStmt.derive(newStmt.version);
      LocalSlot loaded = newStmt.derive(newStmt.version + 1);
      newStmt.link(null, saved);
      Instruction merge = new MergeInstruction(saved, loaded, existing);
      merge.origin = entry.origin;
      cursor.add(merge);
      entry.setOperand(0, loaded);
      // The cursor moves to the matched start instruction, steps back once, and then advances past
      // the latch group plus one more instruction.
      cursor.find(new SwitchPredicate(27, loopStart));
      cursor.back();
      CollectionUtil.advance(cursor, recentKVars.size() + 1);
      return true;
   }
}
