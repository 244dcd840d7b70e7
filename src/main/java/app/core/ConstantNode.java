package app.core;

import java.util.function.Predicate;

/**
 * A constant is never a variable and matches no predicate.
 */
public final class ConstantNode extends Context2 {
    public final int index;

    public ConstantNode(int index, ValueType type) {
        super(-1, type, null);
        this.kind = 1;
        this.index = index;
    }

    @Override
    public boolean isVariable() {
        return false;
    }

    @Override
    public ConstantNode asConstantNode() {
        return this;
    }

    @Override
    public boolean anyMatch(Predicate predicate) {
        return false;
    }

    /**
     * Imprecise one-word types map to INT or FLOAT, imprecise wide types to DOUBLE or LONG, and
     * any other imprecise type throws. Every precise type maps to OBJECT.
     */
    @Override
    public RegisterType resultKind() {
        ValueType resultType = this.type;
        if (resultType.isImprecise()) {
            if (resultType.isSingleWidth()) {
                if (resultType instanceof IntType) {
                    return RegisterType.INT;
                }
                if (resultType instanceof FloatType) {
                    return RegisterType.FLOAT;
                }
            } else {
                if (resultType instanceof DoubleType) {
                    return RegisterType.DOUBLE;
                }
                if (resultType instanceof LongType) {
                    return RegisterType.LONG;
                }
            }
            throw new IllegalOpcodeException("Unexpected imprecise type: " + resultType);
        }
        return RegisterType.OBJECT;
    }

    @Override
    public String toString() {
        // Printed as "r" plus index, e.g. index 3 gives "r3".
        return Codec.newBuilder("r").append(index).toString();
    }
}
