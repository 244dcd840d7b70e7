package app.core;

import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;

/**
 * The class-file arraylength instruction (opcode 190): pops an array and pushes its length, an int.
 */
public final class IntConstraint extends BytecodeInstruction {
   @Override
   public final int getOpcode() {
      return 190;
   }

   @Override
   public final boolean canThrow() {
      // A null array throws.
      return true;
   }

   @Override
   public final int compareTo(BytecodeInstruction other, Checks checks, CompareContext context) {
      return 0;
   }

   @Override
   public final void emit(ResolveContext context, MethodContext method, TypeStore store, MathUtil first, MathUtil second, Codec naming, EmitOptions options, CodeVisitor writer) {
      writer.visitInsn(190);
   }

   @Override
   public final void generate(IrBuilder builder, RegisterStack registers, SourceCode code) {
      int array = registers.pop().register;
      builder.addArrayLength(registers.push(ir.ValueType.INT).register, array);
   }

   @Override
   public final void print(Printer printer) {
      printer.print("arraylength");
   }

   @Override
   public final void evaluate(FrameState state, MethodRef method, ResolveContext context, TypeStore store) {
      state.popValue();
      state.push(store.intType);
   }
}
