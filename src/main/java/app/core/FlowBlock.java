package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A block of the intermediate code: its number (label, -1 until numbered) and the blocks control
 * may go on to.
 */
public final class FlowBlock {
    public int label = -1;
    public final List<FlowBlock> successors = new ArrayList<>();

    /** The block's number as text, or "<unknown>" before the blocks are numbered. */
    public String describe() {
        return this.label >= 0 ? Integer.toString(this.label) : "<unknown>";
    }
}
