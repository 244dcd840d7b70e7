/*
 * A spec that never applies to a class and that creates instructions indexed over its reference.
 */
package app.core;

import ir.BaseInsn;
import ir.IndexedInsn;
import analysis.types.ClassDef;
import analysis.types.ClassType;
import analysis.types.ResolveContext;

public final class DelegatingSpec extends AbstractSpec {
   public DelegatingSpec(Context2 first, Context2 second, ClassType type) {
      super(first, second, type, false);
   }

   /**
    * Always false, whatever the context or class.
    */
   @Override
   public final boolean appliesTo(ResolveContext context, ClassDef classDef) {
      return false;
   }

   /**
    * Lets a caller holding an AbstractSpec get this type without a cast.
    */
   @Override
   public final DelegatingSpec asDelegating() {
      return this;
   }

   @Override
   public final BaseInsn createInsn(int index) {
      return new IndexedInsn(index, this.reference);
   }

   /**
    * The visitor is keyed by a SpecKey built from the same reference that createInsn uses.
    */
   @Override
   public final void accept(Visitor3 visitor) {
      visitor.visit(new SpecKey(this.reference), this);
   }
}
