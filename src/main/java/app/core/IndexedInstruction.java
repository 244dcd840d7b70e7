/*
 * An instruction node carrying an opcode plus one int operand, reported as type 1. copy duplicates
 * both values and the annotations, and accept emits the instruction through visitIntInsn before
 * its annotations.
 */
package app.core;

import java.util.Map;

public final class IndexedInstruction extends InstructionNode {
   public final int column;

   public IndexedInstruction(int opcode, int column) {
      super(opcode);
      this.column = column;
   }

   @Override
   public final InstructionNode copy(Map context) {
      // Copies opcode and column, then copyAnnotations takes over the shared state.
      InstructionNode copy = new IndexedInstruction(this.opcode, this.column);
      copy.copyAnnotations(this);
      return copy;
   }

   @Override
   public final int getType() {
      return 1;
   }

   @Override
   public final void accept(CodeVisitor out) {
      // The instruction is visited first so that the annotations emitted next follow it in the
      // output.
      out.visitIntInsn(this.opcode, this.column);
      this.acceptAnnotations(out);
   }
}
