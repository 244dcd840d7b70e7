package app.core;

public class TreeRangeIterator extends TreeIterator {
   public final SubRangeMap bounds;

   public TreeRangeIterator(SubRangeMap bounds) {
      super(bounds.root);
      this.bounds = bounds;
      this.nextEntry = bounds.firstEntry();
   }

   @Override
   public final void advance() {
      TreeNode current = this.nextEntry;
      TreeNode successor = current.right;
      // With the sign bit of flags set, right already links to the successor. Otherwise the
      // successor lies below right.
      if ((current.flags & Integer.MIN_VALUE) == 0) {
         // Descend to the leftmost entry of the right subtree.
         while((successor.flags & 1073741824) == 0) {
            successor = successor.left;
         }
      }

      this.nextEntry = successor;
      SubRangeMap range = this.bounds;
      // When highUnbounded is false, a successor keyed at or above highKey ends forward iteration
      // by clearing nextEntry.
      if (!range.highUnbounded && successor != null) {
         int key = successor.key;
         int highKey = range.highKey;
         range.root.getClass();
         if (Integer.compare(key, highKey) >= 0) {
            this.nextEntry = null;
         }
      }

   }

   @Override
   public final void advanceBack() {
      TreeNode entry = this.prevEntry.predecessor();
      this.prevEntry = entry;
      SubRangeMap range = this.bounds;
      // Likewise backwards: when lowUnbounded is false, a predecessor keyed below lowKey clears
      // prevEntry.
      if (!range.lowUnbounded && entry != null) {
         int key = entry.key;
         int lowKey = range.lowKey;
         range.root.getClass();
         if (Integer.compare(key, lowKey) < 0) {
            this.prevEntry = null;
         }
      }

   }
}
