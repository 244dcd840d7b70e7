package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a LinkedNodeList from its head along next links; remove unlinks the node last returned
 * from the list.
 */
public final class LinkedNodeIterator implements Iterator {
    private final LinkedNodeList list;
    private LinkedNode nextNode;
    private LinkedNode lastNode;

    public LinkedNodeIterator(LinkedNodeList list) {
        this.list = list;
        this.nextNode = list.head;
    }

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public Object next() {
        if (nextNode == null) {
            throw new NoSuchElementException();
        }
        lastNode = nextNode;
        nextNode = nextNode.next;
        return lastNode;
    }

    @Override
    public void remove() {
        LinkedNode node = lastNode;
        if (node == null) {
            throw new IllegalStateException();
        }
        if (node.prev == null) {
            list.head = node.next;
        } else {
            node.prev.next = node.next;
        }
        if (node.next == null) {
            list.tail = node.prev;
        } else {
            node.next.prev = node.prev;
        }
        node.next = null;
        node.prev = null;
        list.size--;
        // The cached positions are stale now; the list rebuilds them on the next lookup.
        list.nodeArray = null;
        lastNode = null;
    }
}
