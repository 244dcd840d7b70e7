package app.core;

import java.util.Map;

final public class IntPairOp extends InstructionNode {
   public final int operand;

   public IntPairOp(int opcode, int operand) {
      super(opcode);
      this.operand = operand;
   }

   public final InstructionNode copy(Map scope) {
      InstructionNode copy = new IntPairOp(this.opcode, this.operand);
      // The constructor copies only the opcode and operand. Any further state comes from copyAnnotations.
      copy.copyAnnotations(this);
      return copy;
   }

   public final void accept(CodeVisitor w) {
      w.visitVarInsn(this.opcode, this.operand);
      this.acceptAnnotations(w);
   }

   public final int getType() {
      // The type is 2 (local variable instruction) regardless of the operand's value.
      return 2;
   }
}
