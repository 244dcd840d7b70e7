/*
 * Handles one child in a merge of two CountNode trees: the source child's count is added into the
 * matching target child, which is created on demand.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BiConsumer;

public final class MergeAccumulator implements BiConsumer {
   public final MergePair root;
   public final boolean recursive;
   public final Deque queue;

   public MergeAccumulator(MergePair root, boolean recursive, ArrayDeque queue) {
      this.root = root;
      this.recursive = recursive;
      this.queue = queue;
   }

   public void accept(Object key, Object node) {
      String name = (String)key;
      CountNode source = (CountNode)node;
      CountNode target = (CountNode)this.root.target.children.computeIfAbsent(name, new CountNodeFactory(this.recursive));
      target.count += source.count;
      // A child with children of its own is queued as a new pair instead of being merged
      // recursively here. Leaf children need no further work.
      if (!source.children.isEmpty()) {
         MergePair pair = new MergePair(target, source);
         this.queue.addLast(pair);
      }

   }
}
