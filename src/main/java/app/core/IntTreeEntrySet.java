package app.core;

import java.util.Iterator;
import java.util.Map;

/** Live entry set of an IntTreeMap, in key order; removal through it removes from the tree. */
public final class IntTreeEntrySet extends AbstractIterable {
    public final IntTreeMap tree;

    public IntTreeEntrySet(IntTreeMap tree) {
        this.tree = tree;
    }

    @Override
    public Iterator typedIterator() {
        return new TreeIterator(tree);
    }

    @Override
    public int size() {
        return tree.size;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry) || !(((Map.Entry) o).getKey() instanceof Integer)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        TreeNode node = tree.findEntry((Integer) entry.getKey());
        return node != null && entry.equals(node);
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        tree.remove(((Integer) ((Map.Entry) o).getKey()).intValue());
        return true;
    }

    @Override
    public void clear() {
        tree.clear();
    }
}
