package app.core;

import java.util.Map;

/**
 * An iinc instruction: adds increment to the int in local slot var.
 */
public class IincInsn extends InstructionNode {
    public final int var;
    public final int increment;

    public IincInsn(int var, int increment) {
        super(132);
        this.var = var;
        this.increment = increment;
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public void accept(CodeVisitor visitor) {
        visitor.visitIincInsn(this.var, this.increment);
        acceptAnnotations(visitor);
    }

    @Override
    public InstructionNode copy(Map labels) {
        return new IincInsn(this.var, this.increment).copyAnnotations(this);
    }
}
