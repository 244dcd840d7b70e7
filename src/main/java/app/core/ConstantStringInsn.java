/*
 * Instruction node holding an int operand and a string. accept replays both to a CodeVisitor
 * through visitLdcInsnRecord and then emits its annotations. copy builds a new node from the same
 * two values.
 */
package app.core;

import java.util.Map;

public final class ConstantStringInsn extends InstructionNode {
    public final String text;
    public final int operand;

    @Override
    public final int getType() {
        return 13;
    }

    @Override
    public final void accept(CodeVisitor abstractHashSet) {
        String text = this.text;
        abstractHashSet.visitLdcInsnRecord(this.operand, text);
        this.acceptAnnotations(abstractHashSet);
    }

    @Override
    public final InstructionNode copy(Map context) {
        String text = this.text;
        // The context map is not consulted; only annotations are carried over from this node.
        InstructionNode constantStringInsn = new ConstantStringInsn(this.operand, text);
        constantStringInsn.copyAnnotations(this);
        return constantStringInsn;
    }

    public ConstantStringInsn(int operand, String text) {
        super(197);
        this.text = text;
        this.operand = operand;
    }
}
