package app.core;

/**
 * The swap of class-file code: reads the two values on top of the stack (lower first) and pushes
 * them back in the other order.
 */
public class ValueSwap extends Instruction {
    public final ValueGroup result;

    /** Swaps lower and upper; newLower takes upper's place at the lower height, newUpper lower's. */
    public ValueSwap(VersionedValue newLower, VersionedValue newUpper, VersionedValue lower, VersionedValue upper) {
        this.result = new ValueGroup(newLower, newUpper);
        inputs.add(lower);
        inputs.add(upper);
        lower.users.add(this);
        upper.users.add(this);
    }

    @Override
    public Context2 outValue() {
        return result;
    }
}
