package app.core;

/**
 * A group of basic blocks that share one entry: root is the block that stands for them all, so
 * BasicBlock.getRoot of any member returns it.
 */
public class Partition {
    public BasicBlock root;
}
