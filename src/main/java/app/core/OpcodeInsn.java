package app.core;

import java.util.Map;

/**
 * An instruction without operands (such as iadd, athrow or return).
 */
public class OpcodeInsn extends InstructionNode {
    public OpcodeInsn(int opcode) {
        super(opcode);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void accept(CodeVisitor visitor) {
        visitor.visitInsn(this.opcode);
        acceptAnnotations(visitor);
    }

    @Override
    public InstructionNode copy(Map labels) {
        return new OpcodeInsn(this.opcode).copyAnnotations(this);
    }
}
