package app.core;

/**
 * One-unit instruction carrying an opcode and a column operand.
 */
public final class IndexedInstruction extends BaseInstruction {
   public final int column;

   public IndexedInstruction(int opcode, int column) {
      super(opcode);
      this.column = column;
   }

   @Override
   public final BaseInstruction copyWithContext(CopyContext context) {
      // Copies opcode and column, then copyFrom takes over the shared state.
      BaseInstruction copy = new IndexedInstruction(this.opcode, this.column);
      copy.copyFrom(this);
      return copy;
   }

   @Override
   public final int getSize() {
      return 1;
   }

   @Override
   public final void writeTo(AbstractHashSet out) {
      // Operands are written before the common trailer.
      out.emit(this.opcode, this.column);
      this.writeCommon(out);
   }
}
