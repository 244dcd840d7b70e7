package app.core;

/**
 * What a method writer attaches to a BasicBlock (its owner field) to keep its own data for that
 * block, such as the LabelData a block gets on first use. BasicBlock only stores it.
 */
public interface BlockOwner {
}
