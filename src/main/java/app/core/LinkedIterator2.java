/*
 * A fail-fast iterator over a LinkedNodeMap's nodes that walks from head along next links and
 * hands each node to the subclass's extract for the returned value. It snapshots the map's
 * modCount and size at construction. A changed modCount makes hasNext and remove throw, and
 * remaining stops the walk after size nodes. remove deletes the last returned node through the map
 * and then resyncs the snapshot.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedIterator2 implements Iterator {
    public final LinkedNodeMap map;
    public TreeNode2 next;
    public TreeNode2 lastReturned;
    public int expectedModCount;
    public int remaining;

    public LinkedIterator2(LinkedNodeMap nodeMap) {
        this.map = nodeMap;
        this.next = nodeMap.head;
        this.lastReturned = null;
        this.expectedModCount = nodeMap.modCount;
        this.remaining = nodeMap.size;
    }

    public abstract Object extract(TreeNode2 node);

    @Override
    public final boolean hasNext() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        return this.next != null && this.remaining > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TreeNode2 node = this.next;
        this.next = node.next;
        this.lastReturned = node;
        this.remaining--;
        return extract(node);
    }

    @Override
    public final void remove() {
        LinkedNodeMap nodeMap = this.map;
        if (nodeMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // lastReturned is cleared after each removal, so calling remove twice without next in
        // between fails here.
        Constants2.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
        nodeMap.removeNode(this.lastReturned);
        // Taking the count after the removal keeps this iterator's own change from being reported
        // as concurrent on the next call.
        this.expectedModCount = this.map.modCount;
        this.lastReturned = null;
    }
}
