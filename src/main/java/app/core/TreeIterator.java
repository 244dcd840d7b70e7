package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * In-order walk over the nodes of an IntTreeMap, both ways; next() gives the node itself. remove
 * deletes the node last stepped over from the tree and keeps the walk in place.
 */
public class TreeIterator implements Iterator {
    public final IntTreeMap tree;
    /** The node before the cursor, the node after it, and the node last stepped over. */
    public TreeNode prevEntry;
    public TreeNode nextEntry;
    public TreeNode current;
    /** The list position of nextEntry. */
    public int index;

    public TreeIterator(IntTreeMap tree) {
        this.tree = tree;
        this.nextEntry = tree.firstEntry;
    }

    @Override
    public boolean hasNext() {
        return nextEntry != null;
    }

    public boolean hasPrevious() {
        return prevEntry != null;
    }

    /** Moves nextEntry to its successor; views with bounds stop it at their end. */
    public void advance() {
        nextEntry = nextEntry.next();
    }

    public void advanceBack() {
        prevEntry = prevEntry.predecessor();
    }

    public TreeNode nextEntry() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = prevEntry = nextEntry;
        index++;
        advance();
        return current;
    }

    public TreeNode previousEntry() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        current = nextEntry = prevEntry;
        index--;
        advanceBack();
        return current;
    }

    @Override
    public Object next() {
        return nextEntry();
    }

    public Object previous() {
        return previousEntry();
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (current == null) {
            throw new IllegalStateException();
        }
        // Stepped forward over current: the cursor now stands one place earlier.
        if (current == prevEntry) {
            index--;
        }
        // Neighbours are taken before the removal; the tree relinks nodes, so they stay valid.
        nextEntry = prevEntry = current;
        advanceBack();
        advance();
        tree.remove(current.key);
        current = null;
    }
}
