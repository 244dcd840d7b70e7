/*
 * Iterator over a LinkedNodeMap that yields each node wrapped in a MapEntry bound to this adapter.
 */
package app.core;

public final class ViewAdapter extends LinkedIterator2 {
   public final LinkedNodeMap source;

   public ViewAdapter(LinkedNodeMap source) {
      super(source);
      this.source = source;
   }

   @Override
   public Object extract(TreeNode2 node) {
      return new MapEntry(this, node);
   }
}
