package app.core;

import java.util.Map;

/**
 * An ldc instruction loading a constant (a number, String, type, handle or dynamic constant).
 */
public class ConstantInsn extends InstructionNode {
    public final Object value;

    public ConstantInsn(Object value) {
        super(18);
        this.value = value;
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public void accept(CodeVisitor visitor) {
        visitor.visitConstant(this.value);
        acceptAnnotations(visitor);
    }

    @Override
    public InstructionNode copy(Map labels) {
        return new ConstantInsn(this.value).copyAnnotations(this);
    }
}
