/*
 * Doubly linked list of LinkedNodes with a position array built lazily. add appends a node and
 * drops the array. get and indexOf rebuild it on first use, which also writes each node's position
 * into node.index.
 */
package app.core;

import java.util.Iterator;

public final class LinkedNodeList implements Iterable {

    public int size;

    public LinkedNode head;

    public LinkedNode tail;

    public LinkedNode[] nodeArray;

    public final void add(LinkedNode node) {
        size++;
        LinkedNode tail = this.tail;
        if (tail == null) {
            head = node;
            this.tail = node;
        } else {
            tail.next = node;
            node.prev = tail;
        }
        this.tail = node;
        this.nodeArray = null;
        // A newly added node gets index 0 until the next rebuild assigns its real position.
        node.index = 0;
    }

    public final int indexOf(LinkedNode node) {
        // The rebuild is done only to refresh node.index. For the third node added, the result is
        // then 2.
        if (nodeArray == null) {
            this.nodeArray = buildArray();
        }
        return node.index;
    }

    public final LinkedNode[] buildArray() {
        LinkedNode node = this.head;
        // The array is sized from size, so size must equal the number of nodes linked from head.
        LinkedNode[] nodes = new LinkedNode[this.size];
        int i = 0;
        while (node != null) {
            nodes[i] = node;
            node.index = i;
            node = node.next;
            i++;
        }
        return nodes;
    }

    public final LinkedNode get(int index) {
        // Bounds are checked against size before any rebuild, so an empty list throws for every
        // index.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException();
        }

        if (nodeArray == null) {
            this.nodeArray = buildArray();
        }
        return nodeArray[index];
    }

    @Override
    public final Iterator iterator() {
        return new LinkedNodeIterator(this);
    }
}
