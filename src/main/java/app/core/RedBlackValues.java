package app.core;

import java.util.Iterator;

/** Live values view of a RedBlackTreeMap, in key order; clearing it clears the tree. */
public final class RedBlackValues extends ValuesCollection {
    public final RedBlackTreeMap tree;

    public RedBlackValues(RedBlackTreeMap tree) {
        this.tree = tree;
    }

    @Override
    public Iterator valueIterator() {
        return new RedBlackTreeIterator(tree) {
            @Override
            public Object next() {
                return nextEntry().value;
            }
        };
    }

    @Override
    public boolean contains(Object value) {
        return tree.containsValue(value);
    }

    @Override
    public int size() {
        return tree.count;
    }

    @Override
    public void clear() {
        tree.clear();
    }
}
