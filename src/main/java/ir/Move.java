package ir;

import java.util.Collections;

/**
 * Copies its operand into the value it defines.
 */
public final class Move extends Instruction {

    public Move(Value dest, Value src) {
        super(dest, Collections.singletonList(src));
    }

    public Value src() {
        return inValues.get(0);
    }

    @Override
    public boolean isMove() {
        return true;
    }

    @Override
    public boolean identicalNonValueParts(Instruction other) {
        return other instanceof Move && other.outType() == outType();
    }
}
