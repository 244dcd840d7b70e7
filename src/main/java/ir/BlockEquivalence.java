package ir;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.google.common.base.Equivalence;

/**
 * Two blocks are equivalent when their instructions are identical after register allocation,
 * one by one, and they have the same successors, catch handlers and throwing info. classIds
 * caches each block's hash by block number; -1 means not computed yet.
 */
public final class BlockEquivalence extends Equivalence<BasicBlock> {
    public final InstructionEquivalence instructions;
    public final int[] classIds;

    public BlockEquivalence(IrCode code, RegisterPlanner allocator) {
        this.instructions = new InstructionEquivalence(code, allocator);
        int highest = 0;
        for (BasicBlock block : code.blocks) {
            highest = Math.max(highest, block.number);
        }
        this.classIds = new int[highest + 1];
        Arrays.fill(classIds, -1);
    }

    /** The key under which equivalent blocks meet in a map. */
    public EquivalenceKey keyFor(BasicBlock block) {
        return new EquivalenceKey(this, block);
    }

    @Override
    protected boolean doEquivalent(BasicBlock a, BasicBlock b) {
        if (a.instructions.size() != b.instructions.size()
                || a.throwingInfo != b.throwingInfo
                || !a.successorBlocks.equals(b.successorBlocks)
                || !a.catchHandlers.equals(b.catchHandlers)) {
            return false;
        }
        Iterator<Instruction> first = a.instructions.iterator();
        Iterator<Instruction> second = b.instructions.iterator();
        while (first.hasNext()) {
            if (!instructions.equivalent(first.next(), second.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected int doHash(BasicBlock block) {
        int number = block.number;
        if (number >= 0 && number < classIds.length && classIds[number] != -1) {
            return classIds[number];
        }
        int hash = block.successorBlocks.hashCode() * 31 + block.instructions.size();
        for (Instruction instruction : block.instructions) {
            hash = hash * 31 + instructions.hash(instruction);
        }
        // -1 marks an empty cache slot, so it is never stored as a hash.
        hash = hash == -1 ? 0 : hash;
        if (number >= 0 && number < classIds.length) {
            classIds[number] = hash;
        }
        return hash;
    }
}
