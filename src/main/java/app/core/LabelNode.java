package app.core;

import java.util.Map;

/**
 * A label of method code: the position an operand or jump refers to. As a node of an instruction
 * list it stands where its BasicBlock starts; it reports opcode -1.
 */
public class LabelNode extends InstructionNode implements BlockOwner {
    /** The block this label marks; made on first use and dropped by a reset before a replay. */
    public BasicBlock pending;

    public LabelNode() {
        super(-1);
    }

    /** The block of this label, made on first call; later calls return the same block. */
    public final BasicBlock toBasicBlock() {
        if (this.pending == null) {
            this.pending = new BasicBlock();
        }
        return this.pending;
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public void accept(CodeVisitor visitor) {
        visitor.visitLabel(toBasicBlock());
    }

    /** A label is not copied: the copy is the label labels maps it to. */
    @Override
    public InstructionNode copy(Map labels) {
        return (InstructionNode) labels.get(this);
    }
}
