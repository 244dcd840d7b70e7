package ir;

import java.util.Collections;

/**
 * Defines a number constant (the raw bits of an int, long, float or double).
 */
public final class ConstNumber extends Instruction {
    public final long value;

    public ConstNumber(Value outValue, long value) {
        super(outValue, Collections.emptyList());
        this.value = value;
    }

    @Override
    public boolean isOutConstant() {
        return true;
    }

    @Override
    public boolean identicalNonValueParts(Instruction other) {
        return other instanceof ConstNumber && ((ConstNumber) other).value == value && other.outType() == outType();
    }
}
