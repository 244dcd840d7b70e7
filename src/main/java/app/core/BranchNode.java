package app.core;

/**
 * An instruction that ends its block by going on to one of two blocks.
 */
public abstract class BranchNode extends Instruction {
}
