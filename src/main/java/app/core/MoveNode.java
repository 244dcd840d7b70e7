package app.core;

/**
 * An instruction that copies its input value into its out value.
 */
public abstract class MoveNode extends Instruction {
}
