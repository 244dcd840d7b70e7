package app.core;

/**
 * Base of the constant arguments read from Kotlin metadata annotations (LongValue, ULongValue,
 * ...); each subclass holds its value and prints as Name(value=...).
 */
public abstract class ConstantValue {
    /** The tag the subclass passes; every constant kind written so far passes 0. */
    public final int kind;

    protected ConstantValue(int kind) {
        this.kind = kind;
    }
}
