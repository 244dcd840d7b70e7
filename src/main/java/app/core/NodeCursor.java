package app.core;

import java.util.NoSuchElementException;

/**
 * Read-only cursor over a doubly linked list of LinkedNodes, starting before the given node and
 * walking it in both directions; next and previous yield the nodes' values.
 */
public abstract class NodeCursor extends ListIteratorBase {
    /** The node next() returns, or null at the end. */
    public LinkedNode nextNode;
    /** The node previous() returns, or null at the start. */
    public LinkedNode previousNode;

    public NodeCursor(LinkedNode start) {
        this.nextNode = start;
        this.previousNode = start == null ? null : start.prev;
    }

    @Override
    public boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public boolean hasPrevious() {
        return this.previousNode != null;
    }

    /** Steps forward over one node and returns it. */
    public LinkedNode nextNode() {
        LinkedNode node = this.nextNode;
        if (node == null) {
            throw new NoSuchElementException();
        }
        this.previousNode = node;
        this.nextNode = node.next;
        return node;
    }

    /** Steps back over one node and returns it. */
    public LinkedNode previousNode() {
        LinkedNode node = this.previousNode;
        if (node == null) {
            throw new NoSuchElementException();
        }
        this.nextNode = node;
        this.previousNode = node.prev;
        return node;
    }

    @Override
    public Object next() {
        return nextNode().value;
    }

    @Override
    public Object previous() {
        return previousNode().value;
    }

    /** The list position of the node next() would return (its index, or one past the last). */
    @Override
    public int nextIndex() {
        if (this.nextNode != null) {
            return this.nextNode.index;
        }
        return this.previousNode == null ? 0 : this.previousNode.index + 1;
    }

    @Override
    public int previousIndex() {
        return nextIndex() - 1;
    }
}
