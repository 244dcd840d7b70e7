/*
 * Pairs a ClassReference with an int tag; visiting forwards to the reference, and traverse wraps
 * the consumer before asking the reference to emit its name.
 */
package app.core;

import analysis.types.ReferenceVisitor;
import analysis.types.ResolveContext;
import app.dispatch2.ActionConsumer2;
import java.util.function.Consumer;

public final class WrappedField extends ConsumerWalker {
   public final ClassReference type;
   public final int tag;

   public WrappedField(ClassReference type, int tag) {
      this.type = type;
      this.tag = tag;
   }

   @Override
   public final void accept(ReferenceVisitor visitor) {
      this.type.accept(visitor);
   }

   @Override
   public final boolean traverse(Consumer consumer, ResolveContext context, CollectionUtil sink) {
      ActionConsumer2 action = new ActionConsumer2(this, 29, consumer);
      // Passes "kotlin/Any" along with the wrapped consumer; the returned flag comes from
      // emitName.
      return this.type.emitName(action, context, sink, "kotlin/Any");
   }
}
