/*
 * Node of a threaded red-black tree with int keys. Bit 30 of flags marks the left link, and bit 31
 * the right link, as a thread to the in-order neighbour instead of a child, and bit 0 marks the
 * node red. next and previous follow these bits to step through the tree in order.
 */
package app.core;

import java.util.Map;

public final class TreeNode extends IntEntry implements Cloneable
{
    public TreeNode left;
    public TreeNode right;
    public int flags;

    public TreeNode(final int key, final Object value) {
        super(key, value);
        // A new keyed node starts black, with both links as threads: flags is 0xC0000000.
        this.flags = Integer.MIN_VALUE | (Integer.MIN_VALUE >>> 1);
    }
    public TreeNode() {
        // This node keeps flags at 0, so both links count as children.
        super(0, null);
    }
    @Override
    public TreeNode clone() {
        TreeNode treeNode;
        try {
            // Object.clone already copies the left and right references, so the copy shares both
            // links with this node.
            treeNode = (TreeNode)super.clone();
        }
        catch (CloneNotSupportedException ex) {
            throw new InternalError();
        }
        treeNode.key = this.key;
        treeNode.value = this.value;
        treeNode.flags = this.flags;
        return treeNode;
    }

    @Override
    public Object setValue(final Object o) {
        final Object value = this.value;
        this.value = o;
        return value;
    }
    @Override
    public boolean equals(final Object o) {
        // Values match by identity, not equals, and the other entry's key must be an Integer;
        // hashCode uses identityHashCode to agree with this.
        return o instanceof Map.Entry && this.key == (int)((Map.Entry)o).getKey() && this.value == ((Map.Entry)o).getValue();
    }
    @Override
    public int hashCode() {
        return this.key ^ ((this.value == null) ? 0 : System.identityHashCode(this.value));
    }
    @Override
    public String toString() {
        final int key = this.key;
        final Object value = this.value;
        final StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=>");
        sb.append(value);
        return sb.toString();
    }
    public boolean hasLeft() {
        // Same bit-30 test as hasLeftChild: true when the left link is a thread.
        return (this.flags & Integer.MIN_VALUE >>> 1) != 0x0;
    }
    public boolean hasRight() {
        return (this.flags & Integer.MIN_VALUE) != 0x0;
    }
    public boolean isRed() {
        return (this.flags & 0x1) != 0x0;
    }
    public void setLeft(final TreeNode left) {
        // Storing a link this way also marks it as a thread.
        this.flags |= Integer.MIN_VALUE >>> 1;
        this.left = left;
    }
    public void setRight(final TreeNode right) {
        this.flags |= Integer.MIN_VALUE;
        this.right = right;
    }
    public void setRed(final boolean b) {
        // 0xFFFFFFFE clears only bit 0, leaving the link bits alone.
        this.flags = (b ? (this.flags | 0x1) : (this.flags & 0xFFFFFFFE));
    }
    public TreeNode previous() {
        TreeNode right = this.left;
        // With a real left child, the predecessor is that child's rightmost node, reached by
        // following right links until one is a thread.
        if ((this.flags & Integer.MIN_VALUE >>> 1) == 0x0) {
            while ((right.flags & Integer.MIN_VALUE) == 0x0) {
                right = right.right;
            }
        }
        return right;
    }
    public void setParentFlag(final boolean b) {
        // 0xBFFFFFFF clears only bit 30, turning the left link into a child link.
        this.flags = (b ? (this.flags | Integer.MIN_VALUE >>> 1) : (this.flags & 0xBFFFFFFF));
    }

    /** True when the left link is a thread to the predecessor, not a child (bit 30). */
    public boolean hasLeftChild() {
        return (this.flags & Integer.MIN_VALUE >>> 1) != 0x0;
    }
    /** True when the right link is a thread to the successor, not a child (bit 31). */
    public boolean hasRightChild() {
        return (this.flags & Integer.MIN_VALUE) != 0x0;
    }
    public void setLeftThread(final TreeNode predecessor) {
        setLeft(predecessor);
    }
    public void setRightThread(final TreeNode successor) {
        setRight(successor);
    }
    public void setHasLeftChild(final boolean thread) {
        setParentFlag(thread);
    }
    public TreeNode predecessor() {
        return previous();
    }
    /** The in-order successor: the right thread, or the leftmost node of the right subtree. */
    public TreeNode next() {
        TreeNode next = this.right;
        if ((this.flags & Integer.MIN_VALUE) == 0x0) {
            while ((next.flags & Integer.MIN_VALUE >>> 1) == 0x0) {
                next = next.left;
            }
        }
        return next;
    }
}
