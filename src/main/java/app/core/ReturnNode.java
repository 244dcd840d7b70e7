package app.core;

/**
 * An instruction that leaves the method by returning.
 */
public abstract class ReturnNode extends ExitInstruction {
}
