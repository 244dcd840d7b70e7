package app.core;

final public class IntPairOp extends Operation {
   public final int operand;

   public IntPairOp(int opcode, int operand) {
      super(opcode);
      this.operand = operand;
   }

   public final Operation copy(CopyScope scope) {
      Operation copy = new IntPairOp(this.opcode, this.operand);
      // The constructor copies only the opcode and operand. Any further state comes from copyFrom.
      copy.copyFrom(this);
      return copy;
   }

   public final void write(CodeWriter w) {
      w.writeIntPair(this.opcode, this.operand);
      this.writeExtras(w);
   }

   public final int size() {
      // The size is fixed at 2 regardless of the operand's value.
      return 2;
   }
}
