/*
 * Walker that hands its single stored value to the consumer once per traverse call and returns
 * false; visiting references does nothing.
 */
package app.core;

import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import java.util.function.Consumer;

public final class ItemCollector extends ConsumerWalker {
   public boolean traverse(Consumer consumer, ResolveContext context, Codec codec) {
      consumer.accept(this.item);
      return false;
   }

   public void accept(ReferenceVisitor visitor) {
   }

   public final Value item;

   public ItemCollector(Value item) {
      this.item = item;
   }
}
