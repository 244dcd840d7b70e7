/*
 * Maps an object to an int key, with kind choosing the cast and the field read. Kind 0 reads a
 * Tag's code, 1 a Context2's number, 2 a Holder's inner value, 3 a Kind's ordinal, and any other
 * kind a Slot's count.
 */
package app.core;

import java.util.function.ToIntFunction;

public final class IntKeyExtractor implements ToIntFunction {

    public final int kind;

    public IntKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object input) {

        switch (kind) {

            case 0:
                // Masking keeps the low 16 bits as a non-negative key: a code of -1 yields 65535.
                return ((Tag) input).code & 0xFFFF;

            case 1:
                // An IR value is keyed by its number.
                return ((Context2) input).number;

            case 2:
                return ((Holder) input).inner.value;

            case 3:
                return ((Kind) input).ordinal();

            default:
                return ((Slot) input).count;
        }
    }
}
