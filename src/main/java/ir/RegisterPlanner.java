package ir;

import java.util.List;

/**
 * The register allocation of a method's IR, as the passes after it see it.
 */
public interface RegisterPlanner {
    /** The register that holds the value at the instruction number. */
    int getRegisterForValue(int instructionNumber, Value value);

    /** Like getRegisterForValue, but an argument gives its argument register. */
    int getArgumentOrAllocateRegisterForValue(int instructionNumber, Value value);

    /** The removed block now only jumps to kept: what was live at its entry is live at kept's. */
    void mergeBlocks(BasicBlock kept, BasicBlock removed);

    /** A new block takes the last suffixSize instructions of each of predecessors. */
    void addNewBlockToShareIdenticalSuffix(BasicBlock block, int suffixSize, List<BasicBlock> predecessors);
}
