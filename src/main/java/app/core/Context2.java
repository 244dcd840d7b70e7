package app.core;

/**
 * A value of the compiler's intermediate code (an operand or the result of an instruction).
 * Values are compared by identity; the members that read and rewrite them are added by their
 * users.
 */
public class Context2 {
}
