/*
 * Represents converting one value from one primitive kind to another in the instruction graph. It
 * reports a fixed opcode, takes its value type from the target kind, and treats two conversions as
 * equivalent when both kinds match. Emission picks one register-level instruction from the source
 * and target kinds and throws FlowException for any pair it does not handle. It also records
 * itself with a reference collector under a key built from both kinds.
 */
package app.core;

import java.util.Set;

import analysis.types.ResolveContext;

public final class ConversionNode extends UnaryInstruction {

   public final PrimitiveKind fromType;
   public final PrimitiveKind toType;

   public ConversionNode(PrimitiveKind fromType, PrimitiveKind toType, Context2 context, Context2 mem) {
      super(context, mem);
      this.fromType = fromType;
      this.toType = toType;
   }

   @Override
   public final int getOpcode() {
      return 52;
   }

   @Override
   public final TypeInfo toValueType(ResolveContext context) {
      return TypeInfos.forType(toType);
   }

   @Override
   public final boolean isEquivalent(Instruction property) {
      // The getClass call makes a null argument fail at once with a NullPointerException.
      property.getClass();
      if (!(property instanceof ConversionNode)) {
         return false;
      }
      // The instanceof test above ensures that this call reaches a ConversionNode, whose
      // asConversion returns the node itself.
      ConversionNode conversionNode = property.asConversion();
      return conversionNode.fromType == fromType && conversionNode.toType == toType;
   }

   @Override
   public final void emit(EmitContext context) {
      // The destination and source registers are looked up in this node's block. The result
      // register comes first and the operand register second, and every instruction built below
      // takes them in that order.
      int d = context.registerOf(block, result);
      int e = context.registerOf(block, operand());
      insn.Insn instruction;
      // The case labels are positions taken from the s3_2 table, not raw enum ordinals. The outer
      // switch selects the source kind and the inner switch the target kind. For example, table
      // value 4 as source and 5 as target builds PairInsn(d, e, 14). The instruction class and its
      // code both depend on the pair. Only table values 4 to 7 are accepted as sources, and values
      // 1 to 3 are accepted as targets only when the source is 7.
      switch (s3_2.$SwitchMap$ga$ko[fromType.ordinal()]) {
         case 4:
            switch (s3_2.$SwitchMap$ga$ko[toType.ordinal()]) {
               case 5:
                  instruction = new insn.PairInsn(d, e, 14);
                  break;
               case 6:
                  instruction = new insn.ConvInsn(d, e, 7);
                  break;
               case 7:
                  instruction = new insn.ConvInsn(d, e, 10);
                  break;
               // A pair with no instruction, such as converting a kind to itself, stops emission
               // with a message that names both kinds.
               default:
                  throw new FlowException(CollectionUtil.newStringBuilder("Unexpected types ").append(fromType).append(", ").append(toType).toString());
            }
            break;
         case 5:
            switch (s3_2.$SwitchMap$ga$ko[toType.ordinal()]) {
               case 4:
                  instruction = new insn.PairInsn(d, e, 1);
                  break;
               case 6:
                  instruction = new insn.RegInsn(d, e, 0);
                  break;
               case 7:
                  instruction = new insn.ConvInsn(d, e, 0);
                  break;
               default:
                  throw new FlowException(CollectionUtil.newStringBuilder("Unexpected types ").append(fromType).append(", ").append(toType).toString());
            }
            break;
         case 6:
            switch (s3_2.$SwitchMap$ga$ko[toType.ordinal()]) {
               case 4:
                  instruction = new insn.RegInsn(d, e, 15);
                  break;
               case 5:
                  instruction = new insn.ConvInsn(d, e, 15);
                  break;
               case 7:
                  instruction = new insn.PairInsn(d, e, 17);
                  break;
               default:
                  throw new FlowException(CollectionUtil.newStringBuilder("Unexpected types ").append(fromType).append(", ").append(toType).toString());
            }
            break;
         case 7:
            switch (s3_2.$SwitchMap$ga$ko[toType.ordinal()]) {
               case 1:
                  instruction = new insn.RegInsn(d, e, 18);
                  break;
               case 2:
                  instruction = new insn.PairInsn(d, e, 0);
                  break;
               case 3:
                  instruction = new insn.RegInsn(d, e, 4);
                  break;
               case 4:
                  instruction = new insn.RegInsn(d, e, 3);
                  break;
               case 5:
                  instruction = new insn.ConvInsn(d, e, 1);
                  break;
               case 6:
                  instruction = new insn.RegInsn(d, e, 1);
                  break;
               default:
                  throw new FlowException(CollectionUtil.newStringBuilder("Unexpected types ").append(fromType).append(", ").append(toType).toString());
            }
            break;
         default:
            throw new FlowException(CollectionUtil.newStringBuilder("Unexpected types ").append(fromType).append(", ").append(toType).toString());
      }
      // Exactly one instruction is emitted for each conversion, because each valid branch assigns
      // instruction and every other branch throws.
      context.emit(this, instruction);
   }

   @Override
   public final void collectReferences(Visitor3 collector) {
      // Conversions with the same source and target kinds share one key, so the collector can
      // group them.
      collector.record(new ConversionKey(fromType, toType), this);
   }

   @Override
   public final boolean isRegisterSafe(Set set) {
      // Only a conversion to BYTE can count as register-safe, and only when its operand is in the
      // given set. Every other target kind gives false.
      return toType == PrimitiveKind.BYTE && operand().isContainedIn(set);
   }

   @Override
   public final ConversionNode asConversion() {
      return this;
   }
}
