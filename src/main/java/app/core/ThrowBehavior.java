/*
 * Enum with two constants, INSTRUCTION_DOES_NOT_THROW and NONE, and no other state.
 */
package app.core;

public enum ThrowBehavior {
    INSTRUCTION_DOES_NOT_THROW,
    NONE;

    ThrowBehavior() {
    }
}
