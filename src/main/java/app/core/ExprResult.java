package app.core;

/**
 * Gives the type and the debug-info local of a value to be defined.
 */
public interface ExprResult {
    TypeValue type();

    /** The local variable the value stands for in debug info, or null. */
    Object location();
}
