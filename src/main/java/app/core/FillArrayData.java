/*
 * Array-fill instruction node whose single input is the array; it carries the element width, the
 * element count and the data as shorts. It reports opcode 48 with a payload and lowers only to
 * DEX: buildDex allocates a register for the array and queues a PayloadEntry beside the
 * instruction, while both class-file paths throw IllegalOpcodeException. Its result value and its
 * side effects both depend on isArrayGuaranteed and on whether the array has more than one user.
 */
package app.core;

import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;
import dexgen.RegisterOperand;
import java.util.Arrays;

public final class FillArrayData
extends LookupKey {
public final long size;
public final short[] elements;
public final int elementWidth;

public FillArrayData(Context2 context2, int n, long l, short[] sArray) {
    super(null, context2);
    this.elementWidth = n;
    this.size = l;
    this.elements = sArray;
}

@Override
public final boolean isFillArrayData() {
    return true;
}

@Override
public final int maxInValueRegister() {
    return 255;
}

@Override
public final int maxOutValueRegister() {
    return 0;
}

@Override
public final boolean hasPayload() {
    return true;
}

@Override
public final void visit(Visitor3 visitor) {
    throw new IllegalOpcodeException("Conversion from DEX to classfile not supported for NewArrayFilledData");
}

@Override
public final void emit(Emitter emitter, Sink sink) {
    throw new IllegalOpcodeException("Conversion from DEX to classfile not supported for NewArrayFilledData");
}

@Override
public final boolean triggersClassInit(ResolveContext resolveContext, MethodDefinition methodDefinition) {
    return false;
}

@Override
public final AbstractValue computeResult(ResolveContext resolveContext, MethodDefinition methodDefinition) {
    // A known array-of-size result is given only when the array is neither guaranteed nor used
    // elsewhere and the count fits in an int. A size of 3 gives arrayOfSize(3); a size of
    // 2147483648, or a shared array, gives UnknownResult.
    boolean bl = this.isArrayGuaranteed(resolveContext, methodDefinition) || ((Context2)this.inputs.get(0)).userCount() > 1;
    if (!bl) {
        long l = this.size;
        if (l <= Integer.MAX_VALUE) {
            int n = (int)this.size;
            return ResultValues.of(resolveContext.types.arrayOfSize(n));
        }
    }
    AbstractValue result = UnknownResult.INSTANCE;
    return result;
}

@Override
public final boolean hasSideEffects(ResolveContext resolveContext, MethodDefinition methodDefinition, Kind2 kind2) {
    return this.isArrayGuaranteed(resolveContext, methodDefinition) || ((Context2)this.inputs.get(0)).userCount() > 1;
}

@Override
public final boolean isArrayGuaranteed(ResolveContext resolveContext, MethodDefinition methodDefinition) {
    // True when the assumeValid option is set or the input array's type is known to be non-null.
    boolean bl = resolveContext.options().assumeValid;
    if (!bl && !((Context2)this.inputs.get(0)).getType().isNonNull()) {
        return false;
    }
    return true;
}

@Override
public final void buildDex(Listener listener) {
    int n = listener.allocate(this.position, (Context2)this.inputs.get(0));
    RegisterOperand registerOperand = new RegisterOperand(n);
    // The payload entry and the instruction share one register operand, so both refer to the same
    // array register.
    listener.payloads.add(new PayloadEntry(this, registerOperand));
    listener.add(this, registerOperand);
}

@Override
public final FillArrayData asFillArrayData() {
    return this;
}

@Override
public final boolean isEquivalentTo(LookupKey lookupKey) {
    LookupKey other = lookupKey;
    // Equivalence compares only width, count and element data; the input array is not compared.
    if (other instanceof FillArrayData) {
        FillArrayData fillArrayData = other.asFillArrayData();
        int n = fillArrayData.elementWidth;
        int n2 = this.elementWidth;
        if (n == n2) {
            long l = fillArrayData.size;
            long l2 = this.size;
            if (l == l2) {
                short[] sArray = fillArrayData.elements;
                short[] sArray2 = this.elements;
                if (Arrays.equals(sArray, sArray2)) {
                    return true;
                }
            }
        }
        return false;
    }
    return false;
}

@Override
public final int opcode() {
    return 48;
}
}
