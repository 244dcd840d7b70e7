package app.core;

/**
 * A value of the compiler's intermediate code (an operand or the result of an instruction).
 * Values are compared by identity; the members that read and rewrite them are added by their
 * users.
 */
public class Context2 {
    /** The instruction that defines the value. */
    public LookupKey source;
    /** The number of the value, unique in its method. */
    public int number;
    /** The number the value holds when it is a constant, else null. */
    public NumberLiteral constant;

    public boolean isConstant() {
        return this.constant != null;
    }

    /** The value this one stands for: aliases (moves, casts) are followed back to their input. */
    public Context2 root() {
        Context2 value = this;
        while (value.source != null && value.source.isValueAlias()) {
            value = (Context2) value.source.inputs.get(0);
        }
        return value;
    }
}
