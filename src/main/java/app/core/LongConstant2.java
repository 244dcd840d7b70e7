/*
 * Represents a constant-producing instruction whose payload is a raw 64-bit value, read according
 * to its numeric type as int, long, float or double bits, or as null when the type is a reference.
 * It has no inputs and no side effects, answers equivalence and range questions on the raw value,
 * and derives analysis results such as the abstract value, value info and result type from it.
 * When building dex code it either defers emission or allocates a register for its output and
 * picks the narrowest constant instruction that holds the value.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MethodContext;
import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import app.dex.Const;
import app.dex.Const16;
import app.dex.Const4;
import app.dex.ConstHigh16;
import app.dex.ConstWide;
import app.dex.ConstWide16;
import app.dex.ConstWide32;
import app.dex.ConstWideHigh16;
import app.dex.DexInstruction;
import ir.ValueType;
import java.util.Set;

public class LongConstant2 extends LookupKey implements ValueStream {
   public final long value;

   public LongConstant2(Context2 output, long value) {
      super(output);
      this.value = value;
   }

   /**
    * The copy gets a new output value with the next id from the graph's counter while keeping the
    * original's type and debug info, so it never shares the source's output value.
    */
   public static LongConstant2 copyTo(FlowGraph graph, LongConstant2 constant) {
      Context2 output = new Context2(graph.valueIds.next(), constant.getType(), constant.getDebugInfo());
      return new LongConstant2(output, constant.value);
   }

   @Override
   public final int maxOutValueRegister() {
      return 255;
   }

   @Override
   public final int maxInValueRegister() {
      return 15;
   }

   @Override
   public final boolean triggersClassInit(ResolveContext resolveContext, MethodDefinition context) {
      return false;
   }

   @Override
   public final int opcode() {
      return 15;
   }

   @Override
   public final boolean hasNoSideEffects() {
      return true;
   }

   @Override
   public final boolean isConstant() {
      return true;
   }

   /**
    * Equivalent when this is the same object, or when the other is a long constant with the same
    * numeric type and raw value; 1 as INT and 1 as LONG are not equivalent.
    */
   @Override
   public final boolean isEquivalentTo(LookupKey other) {
      boolean identical = true;
      if (!(other == this)) {
         if (!other.isLongConstant()) {
            identical = false;
         } else {
            LongConstant2 constant = other.asLongConstant();
            identical = constant.getNumericType() == this.getNumericType() && constant.value == this.value;
         }
      }

      return identical;
   }

   /**
    * Only raw values 0 and 1 qualify, whatever the numeric type; for example, 2 gives false.
    */
   public final boolean canBeBoolean(Set values) {
      long value = this.value;
      boolean result;
      if (value != 0L && value != 1L) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final boolean isLongConstant() {
      return true;
   }

   @Override
   public final LongConstant2 asLongConstant() {
      return this;
   }

   /**
    * True for the signed byte range -128 to 127 inclusive; 128 gives false.
    */
   public final boolean fitsInByte() {
      long value = this.value;
      boolean fits;
      if (-128L <= value && value <= 127L) {
         fits = true;
      } else {
         fits = false;
      }

      return fits;
   }

   /**
    * Reinterprets the low 32 bits as float bits rather than converting numerically; 0x3F800000
    * yields 1.0f.
    */
   public final float asFloat() {
      return Float.intBitsToFloat((int)this.value);
   }

   public final boolean isZero() {
      boolean zero;
      if (this.value == 0L) {
         zero = true;
      } else {
         zero = false;
      }

      return zero;
   }

   /**
    * An int or long constant: its numeric type is neither float nor double nor a reference.
    */
   @Override
   public final boolean isIntegral() {
      ir.ValueType type = this.getNumericType();
      return type == ir.ValueType.INT || type == ir.ValueType.LONG;
   }

   /**
    * Reads all 64 bits as double bits; 0x3FF0000000000000L yields 1.0.
    */
   public final double asDouble() {
      return Double.longBitsToDouble(this.value);
   }

   /**
    * The type must be INT and only the low 32 bits are compared, so an INT constant holding
    * 0x100000001L also counts as one.
    */
   public final boolean isOneInt() {
      boolean one;
      if (this.getNumericType() == ValueType.INT && (int)this.value == 1) {
         one = true;
      } else {
         one = false;
      }

      return one;
   }

   @Override
   public final int inputCount() {
      return 0;
   }

   /**
    * Every call returns the store's shared null type, whatever the context or lookup.
    */
   public final ClassType resultType(ResolveContext context, TypeLookup lookup) {
      TypeStore factory = context.types;
      return TypeStore.nullType;
   }

   public final ValueType outType(ResolveContext context) {
      return this.getNumericType();
   }

   public final AbstractValue abstractValue(ResolveContext context, MethodContext scope) {
      return context.values.forLong(this.value);
   }

   /**
    * An unused output yields NoValueInfo; otherwise the value info is a ConstantInfo wrapping this
    * instruction.
    */
   public final ValueInfo valueInfo(FlowGraph graph, ValueQuery query) {
      Object info;
      if (this.outValue.isUnused()) {
         info = NoValueInfo.INSTANCE;
      } else {
         info = new ConstantInfo(this);
      }

      return (ValueInfo)info;
   }

   /**
    * A missing output value marks the constant as dead; for example, value 5 prints as the base
    * text followed by " 5 (dead)" instead of the type.
    */
   @Override
   public final String toString() {
      StringBuilder builder;
      if (this.outValue != null) {
         builder = new StringBuilder();
         builder.append(super.toString());
         builder.append(" ");
         builder.append(this.value);
         builder.append(" (");
         builder.append(this.getType());
         builder.append(")");
      } else {
         builder = new StringBuilder();
         builder.append(super.toString());
         builder.append(" ");
         builder.append(this.value);
         builder.append(" (dead)");
      }

      return builder.toString();
   }

   @Override
   public final void emit(Emitter emitter, Sink sink) {
      sink.writeConstant(this, emitter);
   }

   @Override
   public final void buildDex(Listener listener) {
      // When the output needs no register, emission is handed to a DeferredConstant and no
      // register is allocated now.
      if (!this.outValue.needsRegister()) {
         listener.addDeferred(this, new DeferredConstant(this));
      } else {
         Context2 output = this.outValue;
         int register = listener.allocate(this.position, output);
         long constant = this.value;
         DexInstruction instruction;
         // Reference-typed constants, and INT or FLOAT ones, take the 32-bit selection below;
         // every other numeric type is treated as 64-bit.
         if (!this.getNumericType().isReference()) {
            ValueType type = this.getNumericType();
            if (type != ValueType.INT && type != ValueType.FLOAT) {
               // 64-bit constant: pick the smallest wide form that holds it.
               if (-32768L <= constant && constant <= 32767L) {
                  // Values in the signed 16-bit range, such as -5 or 30000, use the 16-bit wide
                  // form; this test comes first, so zero also lands here.
                  instruction = new ConstWide16(register, (int)constant);
               } else if ((0xffffffffffffL & constant) == 0L) {
                  // Only the top 16 bits are set, e.g. 0x7FFF000000000000L, and the shift by 48
                  // keeps just 0x7FFF.
                  instruction = new ConstWideHigh16(register, (int)(constant >>> 48));
               } else if (-2147483648L <= constant && constant <= 2147483647L) {
                  // Values in the signed 32-bit range, such as 100000, use the 32-bit wide form.
                  instruction = new ConstWide32(register, (int)constant);
               } else {
                  // Any other value, e.g. 0x123456789L, needs the full 64-bit form, whose
                  // constructor takes the constant before the register.
                  instruction = new ConstWide(constant, register);
               }

               listener.add(this, instruction);
               // Returning here keeps a wide constant from falling through to the 32-bit choices.
               return;
            }
         }

         // The 4-bit form needs a register from 0 to 15, which is what (register & 15) == register
         // tests, and a value from -8 to 7; register 3 with value -2 qualifies, register 16 does
         // not.
         if ((register & 15) == register && -8L <= constant && constant <= 7L) {
            instruction = new Const4(register, (int)constant);
         } else if (-32768L <= constant && constant <= 32767L) {
            instruction = new Const16(register, (int)constant);
         } else if ((0xffffL & constant) == 0L) {
            // Low 16 bits are zero, so only the upper half is stored; the cast to int happens
            // before the unsigned shift, so 0xFFFF0000 gives 0xFFFF and 0x12340000 gives 0x1234.
            instruction = new ConstHigh16(register, (int)constant >>> 16);
         } else {
            // Remaining values use the full 32-bit form, truncated from the long by the int cast.
            instruction = new Const(register, (int)constant);
         }

         listener.add(this, instruction);
      }
   }

   @Override
   public final void visit(Visitor3 visitor) {
      // Reference-typed constants are recorded as a null value; all others are recorded as a
      // number carrying the raw value and numeric type.
      visitor.record(this.getNumericType().isReference() ? new NullValue() : new NumberValue(this.value, this.getNumericType()), this);
   }
}
