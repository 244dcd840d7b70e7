package app.core;

import java.util.Map;
import java.util.function.Function;

/**
 * A recorded stack map frame: its kind, the counts and types of locals and stack entries. A label
 * entry (an uninitialized value's new instruction) is kept as its LabelNode. It is no instruction
 * (opcode -1).
 */
public class FrameNode extends InstructionNode {
    public final int type;
    public final int localCount;
    public final int stackCount;
    public final Object[] locals;
    public final Object[] stack;

    public FrameNode(int type, int localCount, int stackCount, Object[] locals, Object[] stack) {
        super(-1);
        this.type = type;
        this.localCount = localCount;
        this.stackCount = stackCount;
        this.locals = locals;
        this.stack = stack;
    }

    @Override
    public int getType() {
        return 14;
    }

    @Override
    public void accept(CodeVisitor visitor) {
        visitor.visitFrame(this.type, this.localCount, this.stackCount, mapLabels(this.locals, LabelNode::toBasicBlock), mapLabels(this.stack, LabelNode::toBasicBlock));
    }

    /** A copy of entries with each LabelNode replaced by what label gives for it; null stays null. */
    private static Object[] mapLabels(Object[] entries, Function<LabelNode, Object> label) {
        if (entries == null) {
            return null;
        }
        Object[] copy = new Object[entries.length];
        for (int i = 0; i < entries.length; i++) {
            Object entry = entries[i];
            copy[i] = entry instanceof LabelNode ? label.apply((LabelNode) entry) : entry;
        }
        return copy;
    }

    @Override
    public InstructionNode copy(Map labels) {
        return new FrameNode(this.type, this.localCount, this.stackCount, mapLabels(this.locals, labels::get), mapLabels(this.stack, labels::get));
    }
}
