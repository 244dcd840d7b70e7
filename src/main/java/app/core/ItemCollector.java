package app.core;

import analysis.types.ReferenceVisitor;
import graph.TraversalContext;
import java.util.function.Consumer;

public final class ItemCollector extends ConsumerWalker {
   /**
    * Gives item to consumer exactly once and returns false.
    */
   public boolean traverse(Consumer consumer, TraversalContext context, Codec codec) {
      consumer.accept(this.item);
      return false;
   }

   public void onReference(ReferenceVisitor visitor) {
   }

   public final Value item;

   public ItemCollector(Value item) {
      this.item = item;
   }
}
