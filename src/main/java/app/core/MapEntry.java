/*
 * Entry view over a TreeNode2 in the LinkedNodeMap behind a ViewAdapter. Reads come from the
 * current node. setValue swaps in a new node that keeps the key and old hash but holds the new
 * value and its hash, and refuses a value already stored.
 */
package app.core;

import com.google.common.base.Preconditions;

public final class MapEntry extends AbstractMapEntry {
  public final ViewAdapter map;
  public TreeNode2 node;

  public MapEntry(ViewAdapter map, TreeNode2 element) {
    this.map = map;
    this.node = element;
  }

  @Override
  public final Object getKey() {
    return node.key;
  }

  @Override
  public final Object getValue() {
    return node.value;
  }

  @Override
  public final Object setValue(Object v2) {
    Object oldValue = node.value;
    int newHash = Codec.hashOf(v2);
    // A matching hash plus an equal value means no change, and the given value is returned.
    if (newHash == node.order && CollectionUtil.equal(v2, oldValue)) {
      return v2;
    }
    ViewAdapter map = this.map;
    LinkedNodeMap tree = map.map;

    Preconditions.checkArgument(tree.findByValue(newHash, v2) == null, "value already present: %s", v2);

    // Swap the current node for a new one carrying the new value.
    tree.removeNode(node);

    TreeNode2 newNode = new TreeNode2(node.hash, newHash, node.key, v2);
    tree.link(newNode, node);

    node.next = null;
    node.prev = null;

    // Resync the adapter's expected count so this entry's own change does not read as an outside
    // modification.
    map.expectedModCount = tree.modCount;

    // The adapter's lastReturned must follow the live replacement node.
    if (map.lastReturned == node) {
      map.lastReturned = newNode;
    }
    node = newNode;
    return oldValue;
  }
}
