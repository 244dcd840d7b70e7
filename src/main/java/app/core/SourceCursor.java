package app.core;

import com.google.common.base.Preconditions;

/** Entry of a MapWrapper (inverse view): key and value are the node's value and key. */
public final class SourceCursor extends AbstractMapEntry {
    public final SourceWrapper iterator;
    public TreeNode2 node;

    public SourceCursor(SourceWrapper iterator, TreeNode2 node) {
        this.iterator = iterator;
        this.node = node;
    }

    @Override
    public Object getKey() {
        return node.value;
    }

    @Override
    public Object getValue() {
        return node.key;
    }

    /** Gives the node a new forward key, which must not be held by another entry. */
    @Override
    public Object setValue(Object key) {
        Object oldKey = node.key;
        int keyHash = Codec.hashOf(key);
        if (keyHash == node.hash && CollectionUtil.equal(key, oldKey)) {
            return key;
        }
        LinkedNodeMap map = iterator.map;
        Preconditions.checkArgument(map.findNode(keyHash, key) == null, "value already present: %s", key);
        map.removeNode(node);
        TreeNode2 newNode = new TreeNode2(keyHash, node.order, key, node.value);
        map.link(newNode, node);
        if (iterator.lastReturned == node) {
            iterator.lastReturned = newNode;
        }
        node = newNode;
        iterator.expectedModCount = map.modCount;
        return oldKey;
    }
}
