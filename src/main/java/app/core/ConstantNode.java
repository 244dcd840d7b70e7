/*
 * Represents a fixed, indexed value rather than a variable: it reports itself as non-variable,
 * matches no predicate, and prints as "r" followed by its index. Its result kind comes from its
 * type, which maps primitive types to the matching IR value type and every other type to OBJECT.
 */
package app.core;

import java.util.function.Predicate;

public final class ConstantNode extends Context2 {
    public final int index;

    public ConstantNode(int index, TypeValue type) {
        super(-1, type, null);
        // The kind field is set after the super call, so the value passed up is replaced with 1.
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
     * Primitive one-word types map to INT or FLOAT, wide ones to DOUBLE or LONG, and any other
     * primitive type throws. Every other type maps to OBJECT.
     */
    @Override
    public ir.ValueType resultKind() {
        TypeValue resultType = this.type;
        if (resultType instanceof PrimitiveType) {
            if (!resultType.isWide()) {
                if (resultType instanceof IntType) {
                    return ir.ValueType.INT;
                }
                if (resultType instanceof FloatType) {
                    return ir.ValueType.FLOAT;
                }
            } else {
                if (resultType instanceof DoubleType) {
                    return ir.ValueType.DOUBLE;
                }
                if (resultType instanceof LongType) {
                    return ir.ValueType.LONG;
                }
            }
            // Reached for a primitive type that is narrow but neither IntType nor FloatType, or
            // wide but neither DoubleType nor LongType.
            throw new IllegalOpcodeException("Unexpected imprecise type: " + resultType);
        }
        return ir.ValueType.OBJECT;
    }

    @Override
    public String toString() {
        // For example, index 3 prints as "r3".
        return Codec.newBuilder("r").append(index).toString();
    }
}
