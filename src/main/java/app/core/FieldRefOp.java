package app.core;

public final class FieldRefOp extends InsnOp {

   public final FieldRef ref;

   public FieldRefOp(int opcode, FieldRef ref) {
      super(opcode);
      this.ref = ref;
   }

   @Override
   public final void write(OpWriter out) {
      out.writeRef(op, ref.toEntry());
      // The trailer is written after the field reference.
      writeTrailer(out);
   }

   @Override
   public final int getOpcode() {
      return 7;
   }

   @Override
   public final InsnOp remap(RemapTable remap) {
      // The copy keeps op and the remapped reference, then takes its other state from this.
      FieldRefOp copy = new FieldRefOp(op, (FieldRef) remap.get(ref));
      copy.copyFrom(this);
      return copy;
   }
}
