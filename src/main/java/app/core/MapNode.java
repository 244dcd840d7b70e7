/*
 * Map entry node that is both a tree node (left, right, parent) and a member of a circular doubly
 * linked list (next, prev). The no-argument constructor makes a header, and the other constructor
 * splices a new node into the list next to existing nodes.
 */
package app.core;

import java.util.Map;

public final class MapNode implements Map.Entry {
  public MapNode left;
  public MapNode right;
  public MapNode parent;
  public MapNode next;
  public MapNode prev;
  public final Object key;
  public Object value;
  public int size;

  /**
   * Header node: null key, size 0, and next and prev both pointing to itself, so an empty list is
   * this one node linked to itself.
   */
  public MapNode() {
    this.key = null;
    this.next = this;
    this.prev = this;
  }

  /**
   * q must be n's current predecessor; the new node goes between them, and q.next and n.prev are
   * updated to point to it.
   */
  public MapNode(MapNode p, Object k, MapNode n, MapNode q) {
    this.parent = p;
    this.key = k;
    this.size = 1;
    this.next = n;
    this.prev = q;
    q.next = this;
    n.prev = this;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry e = (Map.Entry) obj;
    Object e1 = this.key;
    Object e2 = e.getKey();
    // Keys and values are compared with equals, and null matches only null, so any Map.Entry
    // implementation can be equal to this node.
    boolean e3 = (e1 == null) ? (e2 == null) : e1.equals(e2);
    if (!e3) {
      return false;
    }
    Object x = this.value;
    Object y = e.getValue();
    boolean x1 = (x == null) ? (y == null) : x.equals(y);
    return x1;
  }

  @Override
  public final Object getKey() {
    return this.key;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final int hashCode() {
    // Follows the Map.Entry contract: key hash XOR value hash, with 0 used for null.
    int h = this.key == null ? 0 : this.key.hashCode();
    return h ^ (this.value == null ? 0 : this.value.hashCode());
  }

  @Override
  public final Object setValue(Object v) {
    Object old = this.value;
    this.value = v;
    return old;
  }

  @Override
  public final String toString() {
    String x = this.key + "=" + this.value;
    return x;
  }
}
