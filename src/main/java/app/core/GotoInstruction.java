package app.core;

import analysis.types.CompareContext;
import analysis.types.MethodModel;
import analysis.types.ResolveContext;
import analysis.types.TypeInfo;
import analysis.types.TypeStore;
import util.MathUtil;

/**
 * Unconditional jump to target. Control never falls through to the next instruction.
 */
public final class GotoInstruction extends BytecodeInstruction {
   public final BlockLabel target;

   public GotoInstruction(BlockLabel target) {
      this.target = target;
   }

   @Override
   public final int getOpcode() {
      // 167 is the JVM goto opcode, also used in emit.
      return 167;
   }

   @Override
   public final BlockLabel getTarget() {
      return this.target;
   }

   @Override
   public final int compareTo(BytecodeInstruction other, TypeExpr typeExpr, CompareContext compareContext) {
      // Only comparable with another GotoInstruction; any other kind fails the cast.
      BlockLabel otherTarget = ((GotoInstruction) other).target;
      return compareContext.labels().compare(this.target, otherTarget, typeExpr);
   }

   @Override
   public final void emit(ResolveContext context, MethodModel method, TypeStore types, MathUtil first, MathUtil second, CollectionUtil collections, EmitOptions options, CodeVisitor visitor) {
      visitor.visitJumpInsn(167, this.target.toLabel());
   }

   @Override
   public final void write(ByteWriter writer, ConstantPool pool, LabelTable labels) {
      // The target is written as its index in labels.
      writer.writeIndex(labels.indexOf(this.target));
   }

   @Override
   public final void print(Printer printer) {
      printer.beginLine();
      printer.out.append("goto ").append(printer.labelName(this.target));
   }

   @Override
   public final void analyze(FlowBuilder builder, TypeInfo typeInfo, ResolveContext context, TypeStore types) {
      // The only successor is target, and current moves to terminal because nothing falls through
      // past a goto.
      builder.addEdge(this.target);
      builder.current = builder.terminal;
   }
}
