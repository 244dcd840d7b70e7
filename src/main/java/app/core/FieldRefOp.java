package app.core;

import java.util.Map;

public final class FieldRefOp extends InstructionNode {

   public final LabelNode ref;

   public FieldRefOp(int opcode, LabelNode ref) {
      super(opcode);
      this.ref = ref;
   }

   @Override
   public final void accept(CodeVisitor out) {
      out.visitJumpInsn(opcode, ref.toBasicBlock());
      // The annotations are replayed after the jump.
      acceptAnnotations(out);
   }

   @Override
   public final int getType() {
      return 7;
   }

   @Override
   public final InstructionNode copy(Map remap) {
      // The copy keeps opcode and the remapped reference, then takes its other state from this.
      FieldRefOp copy = new FieldRefOp(opcode, (LabelNode) remap.get(ref));
      copy.copyAnnotations(this);
      return copy;
   }
}
