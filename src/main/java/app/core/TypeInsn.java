package app.core;

import java.util.Map;

/**
 * An instruction with a class operand: new, anewarray, checkcast or instanceof.
 */
public class TypeInsn extends InstructionNode {
    public final String type;

    public TypeInsn(int opcode, String type) {
        super(opcode);
        this.type = type;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void accept(CodeVisitor visitor) {
        visitor.visitTypeInsn(this.opcode, this.type);
        acceptAnnotations(visitor);
    }

    @Override
    public InstructionNode copy(Map labels) {
        return new TypeInsn(this.opcode, this.type).copyAnnotations(this);
    }
}
