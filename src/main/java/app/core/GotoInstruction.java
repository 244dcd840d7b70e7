/*
 * Unconditional jump to one label. It reports the JVM goto opcode 167, emits a jump to the label's
 * basic block, writes the label's index, and prints as goto plus the label name. During frame
 * evaluation it ends the current flow.
 */
package app.core;

import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;

public final class GotoInstruction extends BytecodeInstruction {
   public final LabelNode target;

   public GotoInstruction(LabelNode target) {
      this.target = target;
   }

   @Override
   public final int getOpcode() {
      return 167;
   }

   @Override
   public final LabelNode getTarget() {
      return this.target;
   }

   @Override
   public final int compareTo(BytecodeInstruction other, Checks typeExpr, CompareContext compareContext) {
      // other must be a GotoInstruction; the ordering depends only on the two targets, compared by
      // the context's label ordering.
      LabelNode otherTarget = ((GotoInstruction) other).target;
      return compareContext.labels().compare(this.target, otherTarget, typeExpr);
   }

   @Override
   public final void emit(ResolveContext context, MethodContext method, TypeStore types, MathUtil first, MathUtil second, Codec collections, EmitOptions options, CodeVisitor visitor) {
      visitor.visitJumpInsn(167, this.target.toBasicBlock());
   }

   public final void write(ByteWriter writer, ConstantPool pool, LabelTable labels) {
      writer.writeIndex(labels.indexOf(this.target));
   }

   @Override
   public final void print(Printer printer) {
      printer.beginLine();
      printer.out.append("goto ").append(printer.labelName(this.target));
   }

   @Override
   public final void evaluate(FrameState builder, MethodRef method, ResolveContext context, TypeStore types) {
      builder.addEdge(this.target);
      // A goto never falls through, so once the edge to target is recorded, the current state
      // becomes the terminal one.
      builder.current = builder.terminal;
   }
}
