package app.core;

/**
 * A node of a doubly linked node list (such as an instruction list): its neighbours and the
 * position the list last gave it.
 */
public class LinkedNode {
    public LinkedNode next;
    public LinkedNode prev;
    public int index;
    /** In a block's edge list (BasicBlock.edges), the block the edge leads to. */
    public Object value;
}
