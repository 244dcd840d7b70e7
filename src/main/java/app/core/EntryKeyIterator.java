package app.core;

/** Walks a LinkedNodeMap's key set in insertion order, yielding each node's key. */
public final class EntryKeyIterator extends LinkedIterator2 {
    public EntryKeyIterator(MapView2 view) {
        super((LinkedNodeMap) view.map);
    }

    @Override
    public final Object extract(TreeNode2 node) {
        return node.key;
    }
}
