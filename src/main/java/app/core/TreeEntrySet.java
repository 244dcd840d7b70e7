package app.core;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/** Live entry set of a RedBlackTreeMap, in key order; removal through it removes from the tree. */
public final class TreeEntrySet extends AbstractSet implements NavigableSetView {
    public final RedBlackTreeMap tree;

    public TreeEntrySet(RedBlackTreeMap tree) {
        this.tree = tree;
    }

    @Override
    public Iterator iterator() {
        return new RedBlackTreeIterator(tree);
    }

    @Override
    public int size() {
        return tree.count;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry) || ((Map.Entry) o).getKey() == null) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        RedBlackNode node = tree.getEntry(entry.getKey());
        return node != null && entry.equals(node);
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        tree.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        tree.clear();
    }

    @Override
    public Comparator comparator() {
        return null;
    }

    @Override
    public Object first() {
        if (tree.root == null) {
            throw new NoSuchElementException();
        }
        return tree.firstNode;
    }

    @Override
    public Object last() {
        if (tree.root == null) {
            throw new NoSuchElementException();
        }
        return tree.lastNode;
    }

    @Override
    public SortedSet headSet(Object to) {
        return tree.createHeadMap(((Map.Entry) to).getKey()).entryView();
    }

    @Override
    public SortedSet tailSet(Object from) {
        return tree.createTailMap(((Map.Entry) from).getKey()).entryView();
    }

    @Override
    public SortedSet subSet(Object from, Object to) {
        return tree.createSubMap(((Map.Entry) from).getKey(), ((Map.Entry) to).getKey()).entryView();
    }
}
