/*
 * Peephole pass over an instruction iterator. A two-step pattern locates a candidate: a slot
 * matcher and a predicate, whose filters both receive this optimizer. The match counts only if
 * anchor was set during matching. It is skipped when the current instruction is followed by a
 * small int constant, a branch and a store that all share its opcode. Otherwise the matched
 * instruction is removed, and a copy of its operand is inserted beside the anchor with the
 * anchor's opcode. apply always returns false.
 */
package app.core;

import app.check.FilterPredicate;
import app.check.IndexFilter;

public final class PeepholeOptimizer implements Optimizer {
    public Context2 target = null;
    public int depth = 0;
    public Instruction anchor = null;
    /**
     * Giving the filters this optimizer lets them read and set depth and anchor during a match.
     */
    public final SlotPredicate matcher = new SlotPredicate(new IndexFilter(26, this));
    public final PatternSequence pattern;

    public PeepholeOptimizer() {
        Matcher[] matchers = new Matcher[]{this.matcher, new PredicateAdapter(new FilterPredicate(25, this))};
        this.pattern = new PatternSequence(true, matchers);
    }

    @Override
    public final boolean apply(InstructionIterator instructionIterator) {
        // Cleared before each match, so state left from an earlier call cannot trigger a rewrite.
        this.depth = 0;
        this.anchor = null;
        PatternMatch match = this.pattern.match(instructionIterator);
        if (match != null && this.anchor != null) {
            // Stepping back and forward once yields the element at the cursor again, which becomes
            // current.
            instructionIterator.previous();
            Instruction current = instructionIterator.next().getInstruction();
            boolean matchesPattern;
            if (instructionIterator.hasNext()) {
                Opcode opcode = current.opcode;
                Instruction next = instructionIterator.next();
                // The constant must be an int in -128..127. Each failure path rewinds one step
                // more than the next() calls it made since current: 2, 3 or 4.
                if (opcode == next.opcode && next.isConst() && next.type() == IntType.INSTANCE
                        && (int) next.constant().value >= -128 && (int) next.constant().value <= 127
                        && instructionIterator.hasNext()) {
                    Instruction branch = instructionIterator.next();
                    if (opcode == branch.opcode && branch instanceof Branch && instructionIterator.hasNext()) {
                        Instruction store = instructionIterator.next();
                        CollectionUtil.rewindIterator(instructionIterator, 4);
                        matchesPattern = opcode == store.opcode && store instanceof Store;
                    } else {
                        CollectionUtil.rewindIterator(instructionIterator, 3);
                        matchesPattern = false;
                    }
                } else {
                    CollectionUtil.rewindIterator(instructionIterator, 2);
                    matchesPattern = false;
                }
            } else {
                matchesPattern = false;
            }
            if (!matchesPattern) {
                // The instruction found by the first matcher is taken from the match, and its
                // operand is copied at the same index.
                ReplacementInstruction replaced = this.matcher.getMatched(match).getInstruction();
                Operand operand = (Operand) replaced.operand;
                Operand copy = operand.copy(operand.index);
                operand.replaceOperand(null, copy);
                // The instruction is unlinked from its block, then dropped from the iterator.
                replaced.getBlock().unlink(replaced);
                instructionIterator.removeCurrent();
                Instruction previous = instructionIterator.previous();
                int steps = 1;
                // Walks back to anchor, counting steps so the cursor can return afterwards. anchor
                // must lie before the cursor.
                while (previous != this.anchor) {
                    previous = instructionIterator.previous();
                    steps++;
                }
                // The new instruction carries the copied operand in the original block, and takes
                // the anchor's opcode.
                Instruction replacement = new ReplacementInstruction(copy, replaced.getBlock());
                replacement.opcode = this.anchor.opcode;
                instructionIterator.add(replacement);
                // Moves forward steps + 1 times to pass back over what was walked. For example, 3
                // steps means 4 next calls.
                int count = steps + 1;
                for (int i = 0; i < count; ++i) {
                    instructionIterator.next();
                }
            }
        }
        // The result is false whether or not a rewrite took place.
        return false;
    }

    @Override
    public final void reset() {
    }
}
