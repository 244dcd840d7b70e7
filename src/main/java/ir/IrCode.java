package ir;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.PrimitiveIterator;
import java.util.stream.IntStream;

/**
 * The IR of one method: its blocks in order, the options it is compiled with, and the source of
 * new block numbers.
 */
public final class IrCode {
    public final LinkedList<BasicBlock> blocks;
    public final CodeOptions options;
    public final PrimitiveIterator.OfInt blockNumbers;

    public IrCode(LinkedList<BasicBlock> blocks, CodeOptions options) {
        this.blocks = blocks;
        this.options = options;
        int next = 0;
        for (BasicBlock block : blocks) {
            next = Math.max(next, block.number + 1);
        }
        this.blockNumbers = IntStream.iterate(next, i -> i + 1).iterator();
    }

    /** The blocks that end the method with a return. */
    public List<BasicBlock> normalExitBlocks() {
        List<BasicBlock> exits = new ArrayList<>();
        for (BasicBlock block : blocks) {
            if (!block.instructions.isEmpty() && block.exit() instanceof ReturnInstruction) {
                exits.add(block);
            }
        }
        return exits;
    }
}
