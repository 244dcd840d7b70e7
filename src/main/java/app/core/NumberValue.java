package app.core;

import analysis.types.ClassType;
import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;
import ir.ValueType;

/**
 * Class-file instruction loading a number constant, kept as its raw 64 bits (float and double by
 * their bit patterns): the shortest of xconst, bipush, sipush and ldc that holds it.
 */
public final class NumberValue extends BytecodeInstruction {
    public final long value;
    public final ValueType type;

    public NumberValue(long value, ValueType type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public final int getOpcode() {
        switch (type) {
            case INT:
                if (-1L <= value && value <= 5L) {
                    // ICONST_M1 (2) to ICONST_5 (8)
                    return 3 + (int) value;
                }
                if (-128L <= value && value <= 127L) {
                    return 16; // BIPUSH
                }
                return -32768L <= value && value <= 32767L ? 17 : 18; // SIPUSH, LDC
            case LONG:
                return value == 0L || value == 1L ? 9 + (int) value : 20; // LCONST_0/1, LDC2_W
            case FLOAT:
                // Compared by bits, so -0.0f takes LDC.
                int bits = (int) value;
                if (bits == Float.floatToIntBits(0f) || bits == Float.floatToIntBits(1f) || bits == Float.floatToIntBits(2f)) {
                    return 11 + (int) Float.intBitsToFloat(bits); // FCONST_0/1/2
                }
                return 18;
            case DOUBLE:
                if (value == Double.doubleToLongBits(0d) || value == Double.doubleToLongBits(1d)) {
                    return 14 + (int) Double.longBitsToDouble(value); // DCONST_0/1
                }
                return 20;
            default:
                return 1; // ACONST_NULL
        }
    }

    @Override
    public final int compareTo(BytecodeInstruction other, Checks checks, CompareContext context) {
        NumberValue that = (NumberValue) other;
        int order = type.compareTo(that.type);
        return order != 0 ? order : Long.compare(value, that.value);
    }

    @Override
    public final void emit(ResolveContext resolveContext, MethodContext methodContext, TypeStore typeStore, MathUtil graphLens, MathUtil initLens, Codec naming, EmitOptions options, CodeVisitor visitor) {
        int opcode = getOpcode();
        if (opcode == 16 || opcode == 17) {
            visitor.visitIntInsn(opcode, (int) value);
        } else if (opcode == 18 || opcode == 20) {
            visitor.visitConstant(boxed());
        } else {
            visitor.visitInsn(opcode);
        }
    }

    /** The constant as the boxed number an ldc writes. */
    private Object boxed() {
        switch (type) {
            case INT:
                return (int) value;
            case LONG:
                return value;
            case FLOAT:
                return Float.intBitsToFloat((int) value);
            default:
                return Double.longBitsToDouble(value);
        }
    }

    @Override
    public final void evaluate(FrameState state, MethodRef method, ResolveContext context, TypeStore types) {
        ClassType pushed;
        switch (type) {
            case INT:
                pushed = types.intType;
                break;
            case LONG:
                pushed = types.longType;
                break;
            case FLOAT:
                pushed = types.floatType;
                break;
            case DOUBLE:
                pushed = types.doubleType;
                break;
            default:
                pushed = TypeStore.nullType;
        }
        state.push(pushed);
    }
}
