package app.core;

/**
 * An instruction that leaves the method by throwing.
 */
public abstract class ExitNode extends ExitInstruction {
}
