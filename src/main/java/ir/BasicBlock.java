package ir;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * A basic block of the IR: instructions that run in order, ending in a jump, return or throw.
 * Its successors are the normal ones plus the catch handlers listed in catchHandlers.
 */
public final class BasicBlock {
    public final LinkedList<Instruction> instructions = new LinkedList<>();
    public final List<BasicBlock> predecessorBlocks = new ArrayList<>();
    public final List<BasicBlock> successorBlocks = new ArrayList<>();
    /** The successors that are catch handler targets. */
    public final Set<BasicBlock> catchHandlers = Helpers.newSet();
    public ThrowingInfo throwingInfo = ThrowingInfo.NO_THROW;
    public LocalsMap localsAtEntry;
    public int number = -1;
    public boolean filled;

    public List<BasicBlock> predecessors() {
        return predecessorBlocks;
    }

    public List<BasicBlock> successors() {
        return successorBlocks;
    }

    /** The successors reached without an exception. */
    public List<BasicBlock> normalSuccessors() {
        List<BasicBlock> normal = new ArrayList<>(successorBlocks.size());
        for (BasicBlock successor : successorBlocks) {
            if (!catchHandlers.contains(successor)) {
                normal.add(successor);
            }
        }
        return normal;
    }

    public boolean hasCatchHandlers() {
        return !catchHandlers.isEmpty();
    }

    public Instruction entry() {
        return instructions.getFirst();
    }

    public Instruction exit() {
        return instructions.getLast();
    }

    /** Adds the block as a successor, and this block as its predecessor. */
    public void link(BasicBlock successor) {
        successorBlocks.add(successor);
        successor.predecessorBlocks.add(this);
    }

    /**
     * Removes the block from the predecessors; values of phis in this block that came through it
     * would be added to affectedValues (this IR has no phis here, so it stays as it is).
     */
    public void removePredecessor(BasicBlock predecessor, Set<Value> affectedValues) {
        predecessorBlocks.remove(predecessor);
    }

    /** Puts newBlock where oldBlock was among the successors, as a catch handler too if it was one. */
    public void replaceSuccessor(BasicBlock oldBlock, BasicBlock newBlock) {
        int index = successorBlocks.indexOf(oldBlock);
        if (index < 0) {
            throw new IllegalArgumentException("Not a successor: " + oldBlock);
        }
        successorBlocks.set(index, newBlock);
        if (catchHandlers.remove(oldBlock)) {
            catchHandlers.add(newBlock);
        }
    }

    /** Unlinks every successor from this block. */
    public void detachAllSuccessors() {
        for (BasicBlock successor : successorBlocks) {
            successor.predecessorBlocks.remove(this);
        }
        successorBlocks.clear();
        catchHandlers.clear();
    }

    /** Marks the block as complete; its last instruction must end it. */
    public void close(Object builder) {
        if (instructions.isEmpty()) {
            throw new IllegalStateException("Closing an empty block " + number);
        }
        filled = true;
    }

    @Override
    public String toString() {
        return "block " + number;
    }
}
