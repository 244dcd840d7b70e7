package app.core;

import java.util.Map;

/**
 * A source line number entry: the line that starts at label start. It is no instruction (opcode -1).
 */
public class ConstantStringInsn2 extends InstructionNode {
    public final int line;
    public final LabelNode start;

    public ConstantStringInsn2(int line, LabelNode start) {
        super(-1);
        this.line = line;
        this.start = start;
    }

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public void accept(CodeVisitor visitor) {
        visitor.visitLabelInsn(this.line, this.start.toBasicBlock());
    }

    @Override
    public InstructionNode copy(Map labels) {
        return new ConstantStringInsn2(this.line, (LabelNode) labels.get(this.start));
    }
}
