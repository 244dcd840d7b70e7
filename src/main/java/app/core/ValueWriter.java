package app.core;

import analysis.types.ReferenceVisitor;
import visiting.VisitHelper;

public final class ValueWriter implements ReferenceSource {
   /**
    * Shared instance built on DescriptorDefaults.DEFAULT. It is created once during class
    * initialization.
    */
   public static final ValueWriter DEFAULT;
   public final TypeDescriptor descriptor;

   static {
      int loaded = TypeDescriptor.LOADED;
      DEFAULT = new ValueWriter(DescriptorDefaults.DEFAULT);
   }

   public ValueWriter(TypeDescriptor descriptor) {
      this.descriptor = descriptor;
   }

   @Override
   public final void accept(ReferenceVisitor visitor) {
      // A fresh selector is built on every call, so concurrent accept calls share no selector
      // state.
      KindSelector selector = new KindSelector(22);
      VisitHelper.visit(descriptor, selector, visitor);
   }
}
