package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A pattern of consecutive instructions, one slot after another, tried from a cursor forward (or
 * backward). Each slot takes from arity to width instructions that pass its test; a match leaves
 * the cursor where it started.
 */
public final class PatternMatcher {
    public final boolean backward;
    public final SlotMatcher[] slots;

    public PatternMatcher(boolean backward, SlotMatcher[] slots) {
        this.backward = backward;
        this.slots = slots;
        for (int i = 0; i < slots.length; i++) {
            slots[i].setIndex(i);
        }
    }

    /** The instructions each slot took, or null when the pattern does not stand at the cursor. */
    public MatchResult match(InstructionCursor cursor) {
        int moves = 0;
        List captures = new ArrayList();
        MatchResult result = null;
        boolean matched = true;
        for (SlotMatcher slot : slots) {
            List taken = new ArrayList();
            captures.add(taken);
            // Greedy: a slot takes instructions while they pass its test; the first that fails is
            // given back for the next slot.
            while (taken.size() < slot.width() && (backward ? cursor.hasPrevious() : cursor.hasNext())) {
                Instruction instruction = backward ? cursor.previous() : cursor.next();
                moves++;
                if (!slot.predicate().test(instruction)) {
                    step(cursor, !backward);
                    moves--;
                    break;
                }
                taken.add(instruction);
            }
            if (taken.size() < slot.arity()) {
                matched = false;
                break;
            }
        }
        if (matched) {
            result = new MatchResult(captures);
        }
        for (int i = 0; i < moves; i++) {
            step(cursor, !backward);
        }
        return result;
    }

    private static void step(InstructionCursor cursor, boolean backward) {
        if (backward) {
            cursor.previous();
        } else {
            cursor.next();
        }
    }
}
