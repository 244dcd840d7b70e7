package app.core;

import analysis.types.ReferenceVisitor;
import support.CoroutineIntrinsics;

public final class ValueWriter implements ReferenceSource {
   /**
    * Shared instance built on the empty list, RegularSeq.EMPTY. It is created once during class
    * initialization.
    */
   public static final ValueWriter DEFAULT;
   public final ImmutableSeq descriptor;

   static {
      int loaded = Constants.VALUE;
      DEFAULT = new ValueWriter(RegularSeq.EMPTY);
   }

   public ValueWriter(ImmutableSeq descriptor) {
      this.descriptor = descriptor;
   }

   @Override
   public final void accept(ReferenceVisitor visitor) {
      // A fresh selector is built on every call, so concurrent accept calls share no selector
      // state.
      ContainerFactory selector = new ContainerFactory(22);
      CoroutineIntrinsics.visitAll(descriptor, selector, visitor);
   }
}
