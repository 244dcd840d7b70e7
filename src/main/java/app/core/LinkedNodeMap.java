package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Hash bimap in insertion order: each node sits in a key bucket (chained by left), a value bucket
 * (chained by right) and the head-to-tail list of prev/next links.
 */
public class LinkedNodeMap extends AbstractMap implements Serializable {
    public TreeNode2[] keyTable;
    public TreeNode2[] valueTable;
    public TreeNode2 head;
    public TreeNode2 tail;
    public int size;
    public int mask;
    public int modCount;
    public transient MapWrapper inverse;

    public LinkedNodeMap(int expectedSize) {
        int capacity = Integer.highestOneBit(Math.max(expectedSize, 2) - 1) << 1;
        this.keyTable = new TreeNode2[capacity];
        this.valueTable = new TreeNode2[capacity];
        this.mask = capacity - 1;
    }

    /** The node holding key, or null. */
    public TreeNode2 findNode(int keyHash, Object key) {
        for (TreeNode2 node = keyTable[keyHash & mask]; node != null; node = node.left) {
            if (node.hash == keyHash && CollectionUtil.equal(key, node.key)) {
                return node;
            }
        }
        return null;
    }

    /** The node holding value, or null. */
    public TreeNode2 findByValue(int valueHash, Object value) {
        for (TreeNode2 node = valueTable[valueHash & mask]; node != null; node = node.right) {
            if (node.order == valueHash && CollectionUtil.equal(value, node.value)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Puts node in both buckets and in the insertion list: in place of oldNode when it is given,
     * else at the tail.
     */
    public void link(TreeNode2 node, TreeNode2 oldNode) {
        int keyBucket = node.hash & mask;
        node.left = keyTable[keyBucket];
        keyTable[keyBucket] = node;
        int valueBucket = node.order & mask;
        node.right = valueTable[valueBucket];
        valueTable[valueBucket] = node;
        if (oldNode == null) {
            node.prev = tail;
            node.next = null;
            if (tail == null) {
                head = node;
            } else {
                tail.next = node;
            }
            tail = node;
        } else {
            node.prev = oldNode.prev;
            if (node.prev == null) {
                head = node;
            } else {
                node.prev.next = node;
            }
            node.next = oldNode.next;
            if (node.next == null) {
                tail = node;
            } else {
                node.next.prev = node;
            }
        }
        size++;
        modCount++;
    }

    /** Takes node out of its buckets and the insertion list; its own links are left as they are. */
    public void removeNode(TreeNode2 node) {
        int keyBucket = node.hash & mask;
        TreeNode2 previous = null;
        for (TreeNode2 cur = keyTable[keyBucket]; ; cur = cur.left) {
            if (cur == node) {
                if (previous == null) {
                    keyTable[keyBucket] = node.left;
                } else {
                    previous.left = node.left;
                }
                break;
            }
            previous = cur;
        }
        int valueBucket = node.order & mask;
        previous = null;
        for (TreeNode2 cur = valueTable[valueBucket]; ; cur = cur.right) {
            if (cur == node) {
                if (previous == null) {
                    valueTable[valueBucket] = node.right;
                } else {
                    previous.right = node.right;
                }
                break;
            }
            previous = cur;
        }
        if (node.prev == null) {
            head = node.next;
        } else {
            node.prev.next = node.next;
        }
        if (node.next == null) {
            tail = node.prev;
        } else {
            node.next.prev = node.prev;
        }
        size--;
        modCount++;
    }

    /**
     * Maps key to value. A value held by another key is refused unless force is set, in which
     * case that other entry is dropped. Returns the key's old value.
     */
    public Object putEntry(Object key, Object value, boolean force) {
        int keyHash = Codec.hashOf(key);
        int valueHash = Codec.hashOf(value);
        TreeNode2 oldForKey = findNode(keyHash, key);
        if (oldForKey != null && valueHash == oldForKey.order && CollectionUtil.equal(value, oldForKey.value)) {
            return value;
        }
        TreeNode2 oldForValue = findByValue(valueHash, value);
        if (oldForValue != null) {
            if (!force) {
                throw new IllegalArgumentException("value already present: " + value);
            }
            removeNode(oldForValue);
        }
        TreeNode2 node = new TreeNode2(keyHash, valueHash, key, value);
        if (oldForKey != null) {
            removeNode(oldForKey);
            link(node, oldForKey);
            oldForKey.prev = null;
            oldForKey.next = null;
            return oldForKey.value;
        }
        link(node, null);
        growIfNeeded();
        return null;
    }

    private void growIfNeeded() {
        if (size <= keyTable.length) {
            return;
        }
        int capacity = keyTable.length * 2;
        keyTable = new TreeNode2[capacity];
        valueTable = new TreeNode2[capacity];
        mask = capacity - 1;
        size = 0;
        for (TreeNode2 node = head; node != null; node = node.next) {
            int keyBucket = node.hash & mask;
            node.left = keyTable[keyBucket];
            keyTable[keyBucket] = node;
            int valueBucket = node.order & mask;
            node.right = valueTable[valueBucket];
            valueTable[valueBucket] = node;
            size++;
        }
        modCount++;
    }

    /** The inverse view, mapping each value back to its key. */
    public MapWrapper view() {
        MapWrapper result = inverse;
        return result == null ? (inverse = new MapWrapper(this)) : result;
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry(key, value, false);
    }

    @Override
    public Object get(Object key) {
        TreeNode2 node = findNode(Codec.hashOf(key), key);
        return node == null ? null : node.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return findNode(Codec.hashOf(key), key) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        return findByValue(Codec.hashOf(value), value) != null;
    }

    @Override
    public Object remove(Object key) {
        TreeNode2 node = findNode(Codec.hashOf(key), key);
        if (node == null) {
            return null;
        }
        removeNode(node);
        node.prev = null;
        node.next = null;
        return node.value;
    }

    @Override
    public void clear() {
        size = 0;
        Arrays.fill(keyTable, null);
        Arrays.fill(valueTable, null);
        head = null;
        tail = null;
        modCount++;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set keySet() {
        return new MapView2(this, 1);
    }

    @Override
    public Set values() {
        return view().keySet();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ViewAdapter(LinkedNodeMap.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
