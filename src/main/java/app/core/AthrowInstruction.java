/*
 * Models the JVM athrow instruction (opcode 191) at each stage it takes part in: writing bytecode,
 * building IR, printing and abstract evaluation. It always ends its block and is always marked as
 * able to throw.
 */
package app.core;

import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;

public final class AthrowInstruction extends BytecodeInstruction {
   @Override
   public final boolean endsBlock() {
      return true;
   }

   @Override
   public final int getOpcode() {
      return 191;
   }

   @Override
   public final boolean canThrow() {
      return true;
   }

   /**
    * Athrow has no operands, so any two of these instructions compare equal.
    */
   @Override
   public final int compareTo(BytecodeInstruction other, Checks checks, CompareContext context) {
      return 0;
   }

   @Override
   public final void emit(ResolveContext context, MethodContext method, TypeStore store, MathUtil first, MathUtil second, Codec naming, EmitOptions options, CodeVisitor writer) {
      writer.visitInsn(191);
   }

   /**
    * The thrown value is the top of the register stack, and popping it consumes that operand.
    */
   @Override
   public final void generate(IrBuilder builder, RegisterStack registers, SourceCode code) {
      builder.addThrow(registers.pop().register);
   }

   @Override
   public final void print(Printer printer) {
      printer.print("athrow");
   }

   /**
    * Records the throwable type and then makes the terminal state current, since execution does
    * not continue past a throw.
    */
   @Override
   public final void evaluate(FrameState tracker, MethodRef method, ResolveContext context, TypeStore store) {
      tracker.push(store.throwableType);
      tracker.current = tracker.terminal;
   }
}
