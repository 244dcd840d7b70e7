/*
 * Map entry with a stored hash and order number, linked into a tree through parent, left and right
 * and into a list through prev and next.
 */
package app.core;

public final class TreeNode2 extends EntryPair {
   public final int hash;
   public final int order;
   public TreeNode2 parent;
   public TreeNode2 left;
   public TreeNode2 right;
   public TreeNode2 prev;
   public TreeNode2 next;

   public TreeNode2(int hash, int order, Object key, Object value) {
      super(key, value);
      this.hash = hash;
      this.order = order;
   }
}
