package app.core;

import types.ClassDef;
import types.LocalState;
import analysis.types.ResolveContext;
import types.TypeHierarchy;
import analysis.types.TypeStore;
import util.MathUtil;

/**
 * 191 is the JVM athrow opcode.
 */
public final class AthrowInstruction extends BytecodeOp {
   @Override
   public final boolean endsBlock() {
      // Control never falls through athrow, so it always ends its block and always counts as
      // throwing.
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

   @Override
   public final int getStackEffect(BytecodeOp other, Checks checks, LocalState state) {
      return 0;
   }

   @Override
   public final void emitInstruction(ResolveContext context, ClassDef classDef, TypeStore store, MathUtil first, MathUtil second, CollectionUtil collections, Positions positions, CodeWriter writer) {
      writer.writeOpcode(191);
   }

   @Override
   public final void writeBytecode(CodeBuilder builder, RegisterMap registers, BuildContext buildContext) {
      // Throws from the register of its single operand.
      builder.addThrow(registers.getOperand().register);
   }

   @Override
   public final void appendText(TextPrinter printer) {
      printer.print("athrow");
   }

   @Override
   public final void pushState(StackTracker tracker, TypeHierarchy hierarchy, ResolveContext context, TypeStore store) {
      // After athrow, only the thrown value matters, so the stack is modelled as holding the
      // throwable type.
      tracker.push(store.throwableType);
      tracker.current = tracker.top;
   }
}
