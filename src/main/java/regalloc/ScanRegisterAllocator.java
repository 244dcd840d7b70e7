package regalloc;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ir.BasicBlock;
import ir.FixedRegisterValue;
import ir.Helpers;
import ir.Instruction;
import ir.RegisterPlanner;
import ir.Value;

/**
 * The result of linear-scan register allocation: each value's live intervals carry the register
 * it got (split children may differ), arguments keep their argument registers, and liveAtEntry
 * holds the values live at each block's entry.
 */
public final class ScanRegisterAllocator implements RegisterPlanner {
    public final Map<Value, Integer> argumentRegisters = new IdentityHashMap<>();
    public final Map<BasicBlock, Set<Value>> liveAtEntry = new IdentityHashMap<>();

    @Override
    public int getRegisterForValue(int instructionNumber, Value value) {
        if (value instanceof FixedRegisterValue) {
            return ((FixedRegisterValue) value).register;
        }
        if (value.liveIntervals == null) {
            throw new IllegalStateException("No register allocated for value " + value);
        }
        return value.liveIntervals.splitCovering(instructionNumber).register;
    }

    @Override
    public int getArgumentOrAllocateRegisterForValue(int instructionNumber, Value value) {
        Integer argumentRegister = argumentRegisters.get(value);
        return argumentRegister != null ? argumentRegister : getRegisterForValue(instructionNumber, value);
    }

    /** The values live at the block's entry (an empty set when none were recorded). */
    public Set<Value> liveAtEntry(BasicBlock block) {
        return liveAtEntry.computeIfAbsent(block, unused -> Helpers.newSet());
    }

    @Override
    public void mergeBlocks(BasicBlock kept, BasicBlock removed) {
        liveAtEntry(kept).addAll(liveAtEntry(removed));
        liveAtEntry.remove(removed);
    }

    /**
     * Live at the new block's entry: what is live at the entry of the first predecessor's normal
     * successors, plus what the suffix uses, less what the suffix defines.
     */
    @Override
    public void addNewBlockToShareIdenticalSuffix(BasicBlock block, int suffixSize, List<BasicBlock> predecessors) {
        BasicBlock first = predecessors.get(0);
        Set<Value> live = Helpers.newSet();
        for (BasicBlock successor : first.normalSuccessors()) {
            live.addAll(liveAtEntry(successor));
        }
        Iterator<Instruction> suffix = first.instructions.descendingIterator();
        for (int i = 0; i < suffixSize && suffix.hasNext(); i++) {
            Instruction instruction = suffix.next();
            if (instruction.outValue != null) {
                live.remove(instruction.outValue);
            }
            live.addAll(instruction.inValues);
        }
        liveAtEntry.put(block, live);
    }
}
