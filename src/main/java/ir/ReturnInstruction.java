package ir;

import java.util.Collections;

/**
 * Returns from the method, with the value in inValues or, for void, none.
 */
public final class ReturnInstruction extends Instruction {

    public ReturnInstruction(Value returnValue) {
        super(null, returnValue == null ? Collections.emptyList() : Collections.singletonList(returnValue));
    }

    @Override
    public boolean identicalNonValueParts(Instruction other) {
        if (!(other instanceof ReturnInstruction) || other.inValues.size() != inValues.size()) {
            return false;
        }
        return inValues.isEmpty() || inValues.get(0).type == other.inValues.get(0).type;
    }
}
