package app.core;

public final class ViewAdapter extends LinkedIterator2 {
   public final OrderedTreeMap source;

   public ViewAdapter(OrderedTreeMap source) {
      super(source);
      this.source = source;
   }

   /**
    * Each entry wraps the node together with this view.
    */
   public Object createEntry(TreeNode2 node) {
      return new MapEntry(this, node);
   }
}
