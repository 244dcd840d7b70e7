package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * Node of a RedBlackTreeMap. In flags, bit 31 marks right as a thread to the in-order successor,
 * bit 30 marks left as a thread to the predecessor, and bit 0 marks the node black. A new node is
 * red with both links threads.
 */
public final class RedBlackNode implements KeyedEntry, Cloneable {
    public Object key;
    public Object value;
    public RedBlackNode left;
    public RedBlackNode right;
    public int flags;

    public RedBlackNode() {
    }

    public RedBlackNode(Object key, Object value) {
        this.key = key;
        this.value = value;
        this.flags = Integer.MIN_VALUE | (Integer.MIN_VALUE >>> 1);
    }

    public boolean isLeftThreaded() {
        return (flags & 0x40000000) != 0;
    }

    public boolean isRightThreaded() {
        return (flags & 0x80000000) != 0;
    }

    public void setLeftThreaded(boolean thread) {
        flags = thread ? flags | 0x40000000 : flags & 0xbfffffff;
    }

    public void setLeftThread(RedBlackNode predecessor) {
        flags |= 0x40000000;
        left = predecessor;
    }

    public void setRightThread(RedBlackNode successor) {
        flags |= 0x80000000;
        right = successor;
    }

    public boolean isBlack() {
        return (flags & 1) != 0;
    }

    public void setBlack(boolean black) {
        flags = black ? flags | 1 : flags & ~1;
    }

    /** The in-order predecessor: the left thread, or the rightmost node of the left subtree. */
    public RedBlackNode predecessor() {
        RedBlackNode node = left;
        if ((flags & 0x40000000) == 0) {
            while ((node.flags & 0x80000000) == 0) {
                node = node.right;
            }
        }
        return node;
    }

    /** The in-order successor: the right thread, or the leftmost node of the right subtree. */
    public RedBlackNode next() {
        RedBlackNode node = right;
        if ((flags & 0x80000000) == 0) {
            while ((node.flags & 0x40000000) == 0) {
                node = node.left;
            }
        }
        return node;
    }

    /** A shallow copy: left and right still point into the original tree. */
    @Override
    public RedBlackNode clone() {
        try {
            return (RedBlackNode) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        return Objects.equals(key, entry.getKey()) && Objects.equals(value, entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=>" + value;
    }
}
