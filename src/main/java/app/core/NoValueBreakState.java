/*
 * ResultValue that holds no value; getValue hands back an IllegalOpcodeException object in place
 * of one.
 */
package app.core;

public final class NoValueBreakState extends ResultValue {
    @Override
    public final Object getValue() {
        return new IllegalOpcodeException("Invalid attempt at getting a value from a no-value break state.");
    }

    public NoValueBreakState() {
        super(null);
    }
}
